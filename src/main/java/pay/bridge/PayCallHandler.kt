package pay.bridge

import M3.B9
import M3.C1_2
import M3.E0_2
import M3.F3_2
import M3.I3_2
import M3.J1_2
import M3.O6
import M3.Q5
import M3.Q6
import M3.V8
import M3.a3
import M3.c7
import M3.d7
import M3.i3_2
import M3.ja
import M3.l7
import M3.mc
import M3.n7
import M3.p0_2
import M3.p4
import M3.r4
import M3.x6
import M3.z0_2
import mapping.PayMappers
import mapping.ResultListener
import plugin.PayPlugin
import ru.rustore.sdk.pay.model.AcknowledgementState
import ru.rustore.sdk.pay.model.AppUserEmail
import ru.rustore.sdk.pay.model.AppUserId
import ru.rustore.sdk.pay.model.DeveloperPayload
import ru.rustore.sdk.pay.model.OrderId
import ru.rustore.sdk.pay.model.PreferredPurchaseType
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductPurchaseParams
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Quantity
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus

/**
 * Handles incoming pay channel messages; [handlerIndex] selects the operation.
 */
class PayCallHandler(val payApi: PayApi, val handlerIndex: Int) : k2.b_2 {

    /**
     * handlerIndex is fixed per instance, so one handler only ever runs one branch. Every branch
     * except 2 and the last casts message to a List and reads arguments by position, so a wrong
     * shape or order throws ClassCastException before any callback is made.
     */
    override fun o(message: Any?, reply: b2.a_2) {
        when (handlerIndex) {
            0 -> {
                // Loads a single purchase by its id
                val purchaseIdArg = (message as List<Any?>)[0] as String
                val callback = ResultCallback(reply, 1)
                // A missing client throws out of o() itself rather than failing through the
                // callback, so nothing is sent on reply in that case.
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.s4.value as L3.d_2).a()
                val id = PurchaseId(purchaseIdArg)
                val repository = payClient.a.a_3.a
                val dataSource = repository.a
                val apiClient = dataSource.a
                val request = U3.c_2(x6(id, 0))
                val requestSingle = c1.a_2.K(request, S3.f_2.a())
                val createRequest = Q5(16, apiClient.a)
                val single = M3.I_2.f(
                    F3.a_2.B(
                        F3.a_2.B(U3.g(requestSingle, createRequest, 1), J1_2(dataSource, 0)),
                        M3.i_2(
                            1, repository.b, mc::class.java, "mapToModel",
                            "mapToModel(Lru/rustore/sdk/pay/internal/purchase/data/PurchaseDto;)Lru/rustore/sdk/pay/model/Purchase;",
                            0, 0, 3
                        )
                    )
                )
                PayMappers.deliverResult(callback, I0.b_2(5), single)
            }
            1 -> {
                // Loads purchases filtered by product type, status and acknowledgement state
                val args = message as List<Any?>
                // Each filter is optional; a null argument falls through to else and becomes a
                // null filter.
                val productTypeArg = args[0] as FlutterProductType?
                val purchaseStatusArg = args[1] as FlutterPurchaseStatus?
                val acknowledgementStateArg = args[2] as FlutterAcknowledgementState?
                val callback = ResultCallback(reply, 3)
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.s4.value as L3.d_2).a()
                // The else branch only catches null here, since every FlutterProductType value is
                // listed.
                val productType = when (productTypeArg) {
                    FlutterProductType.NON_CONSUMABLE_PRODUCT -> ProductType.NON_CONSUMABLE_PRODUCT
                    FlutterProductType.CONSUMABLE_PRODUCT -> ProductType.CONSUMABLE_PRODUCT
                    FlutterProductType.SUBSCRIPTION -> ProductType.SUBSCRIPTION
                    else -> null
                }
                val purchaseStatus = when (purchaseStatusArg) {
                    FlutterPurchaseStatus.INVOICE_CREATED -> ProductPurchaseStatus.INVOICE_CREATED
                    FlutterPurchaseStatus.CANCELLED -> ProductPurchaseStatus.CANCELLED
                    FlutterPurchaseStatus.PROCESSING -> ProductPurchaseStatus.PROCESSING
                    FlutterPurchaseStatus.REJECTED -> ProductPurchaseStatus.REJECTED
                    FlutterPurchaseStatus.CONFIRMED -> ProductPurchaseStatus.CONFIRMED
                    FlutterPurchaseStatus.REFUNDED -> ProductPurchaseStatus.REFUNDED
                    FlutterPurchaseStatus.REFUNDING -> ProductPurchaseStatus.REFUNDING
                    FlutterPurchaseStatus.EXECUTING -> ProductPurchaseStatus.EXECUTING
                    FlutterPurchaseStatus.EXPIRED -> ProductPurchaseStatus.EXPIRED
                    FlutterPurchaseStatus.PAID -> ProductPurchaseStatus.PAID
                    FlutterPurchaseStatus.REVERSED -> ProductPurchaseStatus.REVERSED
                    // Subscription statuses share this filter with product statuses, so
                    // purchaseStatus holds either enum type and the caller picks one status from a
                    // single list.
                    FlutterPurchaseStatus.ACTIVE -> SubscriptionPurchaseStatus.ACTIVE
                    FlutterPurchaseStatus.PAUSED -> SubscriptionPurchaseStatus.PAUSED
                    FlutterPurchaseStatus.TERMINATED -> SubscriptionPurchaseStatus.TERMINATED
                    FlutterPurchaseStatus.CLOSED -> SubscriptionPurchaseStatus.CLOSED
                    else -> null
                }
                // A null acknowledgement state stays null and does not filter. Branch 6 differs:
                // there an unmapped state becomes UNKNOWN.
                val acknowledgementState =
                    if (acknowledgementStateArg != null) PayMappers.toAcknowledgementState(acknowledgementStateArg) else null
                val repository = payClient.a.b
                val dataSource = repository.a
                val apiClient = dataSource.a
                val request = U3.c_2(M3.K_2(productType, purchaseStatus, acknowledgementState, 1))
                val requestSingle = c1.a_2.K(request, S3.f_2.a())
                val createRequest = Q5(
                    1, apiClient.a, a3::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 20
                )
                val single = M3.I_2.f(
                    F3.a_2.B(
                        F3.a_2.B(U3.g(requestSingle, createRequest, 1), J1_2(dataSource, 1)),
                        E3.m_2(6, repository)
                    )
                )
                PayMappers.deliverResult(callback, I0.b_2(3), single)
            }
            // The message is not read; this operation takes no arguments.
            2 -> {
                val callback = ResultCallback(reply, 9)
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val source = (client.s4.value as L3.d_2).a().a.e.a
                val requestSingle = F3.a_2.B(source.a(V8(source, 0)), O6.g)
                val single = M3.I_2.f(U3.f_2(requestSingle, l7.g, 3))
                PayMappers.deliverResult(callback, I0.b_2(6), single)
            }
            3 -> {
                // Starts a product purchase with the preferred purchase type
                val args = message as List<Any?>
                val productIdArg = args[0] as String
                val orderIdArg = args[1] as String?
                val quantityArg = args[2] as Long?
                val developerPayloadArg = args[3] as String?
                val appUserIdArg = args[4] as String?
                val appUserEmailArg = args[5] as String?
                val preferredPurchaseTypeArg = args[6] as FlutterPreferredPurchaseType?
                val sdkThemeArg = args[7] as FlutterSdkTheme?
                val callback = ResultCallback(reply, 2)
                // payApi must be a PayPlugin here, or this throws ClassCastException. The same
                // holds in branch 4.
                val plugin = payApi as PayPlugin
                // The theme is stored in the shared PayPlugin.sdkTheme before the client check. It
                // stays set even when the call then throws because no client exists.
                PayPlugin.sdkTheme.set(PayMappers.toSdkTheme(sdkThemeArg))
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.s4.value as L3.d_2).a()
                val params = ProductPurchaseParams(
                    ProductId(productIdArg),
                    quantityArg?.let { Quantity(it.toInt()) },
                    orderIdArg?.let { OrderId(it) },
                    developerPayloadArg?.let { DeveloperPayload(it) },
                    appUserIdArg?.let { AppUserId(it) },
                    appUserEmailArg?.let { AppUserEmail(it) }
                )
                // An omitted preferred type behaves exactly like ONE_STEP.
                val preferredPurchaseType = when (preferredPurchaseTypeArg) {
                    null -> PreferredPurchaseType.ONE_STEP
                    FlutterPreferredPurchaseType.ONE_STEP -> PreferredPurchaseType.ONE_STEP
                    FlutterPreferredPurchaseType.TWO_STEP -> PreferredPurchaseType.TWO_STEP
                }
                val sdkTheme = PayMappers.toSdkTheme(sdkThemeArg)
                val messenger = plugin.messenger
                // Without a messenger no deeplink handler is passed, and the purchase still
                // proceeds.
                val deeplinkHandler = if (messenger != null) b2.a_2(PluginHolderWrapper(messenger)) else null
                val purchaseInteractor = payClient.a
                val url = purchaseInteractor.q_2.a()
                val scheme = url.value.substringBefore("://", "")
                val single: V3.a_2
                // The scheme is checked before any purchase request is built. A scheme that fails
                // the pattern never reaches purchaseInteractor.a, and the caller gets the error
                // through the same listeners as a real failure.
                if (!ja.a.f.matcher(scheme).matches()) {
                    // An invalid deeplink scheme fails the task right away
                    single = V3.a_2()
                    val error = RuStorePaymentException.RuStorePaymentCommonException(
                        "Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter"
                    )
                    // The lock and the null check on h make the result settle only once. If h
                    // already holds a result, this error is dropped and no listener runs.
                    synchronized(single) {
                        if (single.h == null) {
                            single.h = Result.failure(error)
                            // Each listener is removed after it is dispatched, so none can fire
                            // twice. Only listeners with a non-null failure side receive the
                            // error.
                            val listeners = (single.f as ArrayList<*>).iterator()
                            while (listeners.hasNext()) {
                                val listener = listeners.next() as y3.b_2
                                val failureListener = listener.b
                                if (failureListener != null) {
                                    V3.a_2.d(y3.f_2(failureListener, error, 1))
                                }
                                listeners.remove()
                            }
                            // All completion handlers get the error, whatever their kind, and are
                            // then cleared.
                            val completionHandlers = (single.g as ArrayList<*>).iterator()
                            while (completionHandlers.hasNext()) {
                                val completionHandler = completionHandlers.next() as y3.a_2
                                V3.a_2.d(B9(completionHandler, error, 16))
                                completionHandlers.remove()
                            }
                        }
                    }
                } else {
                    // Each purchase type maps to exactly one flow object. Adding a
                    // PreferredPurchaseType value makes this when stop compiling until a flow is
                    // chosen.
                    val purchaseFlow: n7 = when (preferredPurchaseType) {
                        PreferredPurchaseType.ONE_STEP -> c7.a
                        PreferredPurchaseType.TWO_STEP -> d7.a
                    }
                    single = purchaseInteractor.a(params, purchaseFlow, sdkTheme, deeplinkHandler)
                }
                // The success and failure listeners are registered separately, each call leaving
                // the other side null. Both are attached whichever path created single.
                single.a(ResultListener(callback, 2), null)
                single.a(null, ResultListener(callback, 3))
            }
            // This branch takes no preferred-type argument, so the theme sits at index 6 rather
            // than 7. The argument list is one shorter than in branch 3.
            4 -> {
                // Starts a two-step product purchase
                val args = message as List<Any?>
                val productIdArg = args[0] as String
                val orderIdArg = args[1] as String?
                val quantityArg = args[2] as Long?
                val developerPayloadArg = args[3] as String?
                val appUserIdArg = args[4] as String?
                val appUserEmailArg = args[5] as String?
                val sdkThemeArg = args[6] as FlutterSdkTheme?
                val callback = ResultCallback(reply, 6)
                val plugin = payApi as PayPlugin
                PayPlugin.sdkTheme.set(PayMappers.toSdkTheme(sdkThemeArg))
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.s4.value as L3.d_2).a()
                val params = ProductPurchaseParams(
                    ProductId(productIdArg),
                    quantityArg?.let { Quantity(it.toInt()) },
                    orderIdArg?.let { OrderId(it) },
                    developerPayloadArg?.let { DeveloperPayload(it) },
                    appUserIdArg?.let { AppUserId(it) },
                    appUserEmailArg?.let { AppUserEmail(it) }
                )
                val sdkTheme = PayMappers.toSdkTheme(sdkThemeArg)
                val messenger = plugin.messenger
                val deeplinkHandler = if (messenger != null) b2.a_2(PluginHolderWrapper(messenger)) else null
                val purchaseInteractor = payClient.a
                val url = purchaseInteractor.q_2.a()
                val scheme = url.value.substringBefore("://", "")
                val single: V3.a_2
                if (!ja.a.f.matcher(scheme).matches()) {
                    // An invalid deeplink scheme fails the task right away
                    single = V3.a_2()
                    val error = RuStorePaymentException.RuStorePaymentCommonException(
                        "Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter"
                    )
                    synchronized(single) {
                        if (single.h == null) {
                            single.h = Result.failure(error)
                            val listeners = (single.f as ArrayList<*>).iterator()
                            while (listeners.hasNext()) {
                                val listener = listeners.next() as y3.b_2
                                val failureListener = listener.b
                                if (failureListener != null) {
                                    V3.a_2.d(y3.f_2(failureListener, error, 1))
                                }
                                listeners.remove()
                            }
                            val completionHandlers = (single.g as ArrayList<*>).iterator()
                            while (completionHandlers.hasNext()) {
                                val completionHandler = completionHandlers.next() as y3.a_2
                                V3.a_2.d(B9(completionHandler, error, 16))
                                completionHandlers.remove()
                            }
                        }
                    }
                } else {
                    // The flow is always Q6.a here, independent of any argument.
                    single = purchaseInteractor.a(params, Q6.a, sdkTheme, deeplinkHandler)
                }
                single.a(ResultListener(callback, 2), null)
                single.a(null, ResultListener(callback, 3))
            }
            5 -> {
                // Confirms a two-step purchase and reports the analytics event
                val args = message as List<Any?>
                val purchaseIdArg = args[0] as String
                val developerPayloadArg = args[1] as String?
                val callback = ResultCallback(reply, 4)
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.s4.value as L3.d_2).a()
                val id = PurchaseId(purchaseIdArg)
                val developerPayload = if (developerPayloadArg != null) DeveloperPayload(developerPayloadArg) else null
                val purchaseInteractor = payClient.a
                val analytics = purchaseInteractor.n
                // The common SDK fields go into an inner map first, then purchaseId is added.
                // Branch 7 builds the same map, so changes to these keys belong in both places.
                val eventParams = buildMap {
                    putAll(buildMap {
                        val sdkInfo = analytics.a.a.a()
                        putAll(
                            mapOf(
                                "sdkName" to "ru.rustore.sdk:pay",
                                "sdkType" to sdkInfo.a,
                                "sdkVersion" to "11.1.0"
                            )
                        )
                        val sandbox = analytics.b.a().a
                        // Sandbox is sent as the string "1" or "0", not as a boolean.
                        put(
                            "sandbox",
                            when (sandbox) {
                                true -> "1"
                                false -> "0"
                            }
                        )
                        // without_rustore is the string form of a type check, so it is always
                        // "true" or "false".
                        put("without_rustore", (analytics.d.a.c.a.get() as r4 !is p4).toString())
                        put("package_name", analytics.e.packageName)
                    })
                    put("purchaseId", id.value)
                }
                // The analytics event is sent before the confirm request is even built. It is
                // reported whether or not the confirmation later succeeds.
                analytics.c.a("paySheet.purchaseProduct.confirmed", eventParams)
                val confirmRepository = purchaseInteractor.f
                val dataSource = confirmRepository.a.a
                val apiClient = dataSource.a
                val request = U3.c_2(B0.j_2(id, developerPayload))
                val requestSingle = c1.a_2.K(request, S3.f_2.a())
                val createRequest = Q5(
                    1, apiClient.a, a3::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 1
                )
                // The chain runs the request, then the data source step, then M3.h_2.v, then I3_2
                // with the purchase id, in that order.
                val single = M3.I_2.f(
                    F3.a_2.B(
                        F3.a_2.B(
                            F3.a_2.B(U3.g(requestSingle, createRequest, 1), F3_2(dataSource, 1)),
                            M3.h_2.v
                        ),
                        I3_2(id, confirmRepository)
                    )
                )
                // This branch attaches the listeners directly rather than going through
                // deliverResult. Branch 7 does the same.
                single.a(ResultListener(callback, 0), null)
                single.a(null, ResultListener(callback, 1))
            }
            6 -> {
                // Acknowledges a purchase with the given state
                val args = message as List<Any?>
                val purchaseIdArg = args[0] as String
                // The acknowledgement state is required here; a null argument makes this cast
                // throw.
                val acknowledgementStateArg = args[1] as FlutterAcknowledgementState
                val developerPayloadArg = args[2] as String?
                val callback = ResultCallback(reply, 8)
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.s4.value as L3.d_2).a()
                val id = PurchaseId(purchaseIdArg)
                // A state the mapper cannot translate is sent as UNKNOWN rather than failing the
                // call.
                val acknowledgementState =
                    PayMappers.toAcknowledgementState(acknowledgementStateArg) ?: AcknowledgementState.UNKNOWN
                val developerPayload = if (developerPayloadArg != null) DeveloperPayload(developerPayloadArg) else null
                val repository = payClient.a.c
                val dataSource = repository.a
                val apiClient = dataSource.a
                val request = U3.c_2(C1_2(id, apiClient, acknowledgementState, developerPayload, 0))
                val requestSingle = c1.a_2.K(request, S3.f_2.a())
                val createRequest = M3.i_2(
                    1, apiClient.a, a3::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 8
                )
                val single = M3.I_2.f(
                    F3.a_2.B(
                        F3.a_2.B(U3.g(requestSingle, createRequest, 1), E3.m_2(5, dataSource)),
                        M3.i_2(
                            1, repository.b, i3_2::class.java, "mapToModel",
                            "mapToModel(Ljava/lang/String;)Lru/rustore/sdk/pay/model/AcknowledgementState;", 0, 0, 0
                        )
                    )
                )
                PayMappers.deliverResult(callback, I0.b_2(8), single)
            }
            // The cancel event is logged before the cancel request is made, mirroring branch 5.
            7 -> {
                // Cancels a two-step purchase and reports the analytics event
                val purchaseIdArg = (message as List<Any?>)[0] as String
                val callback = ResultCallback(reply, 5)
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.s4.value as L3.d_2).a()
                val id = PurchaseId(purchaseIdArg)
                val purchaseInteractor = payClient.a
                val analytics = purchaseInteractor.n
                val eventParams = buildMap {
                    putAll(buildMap {
                        val sdkInfo = analytics.a.a.a()
                        putAll(
                            mapOf(
                                "sdkName" to "ru.rustore.sdk:pay",
                                "sdkType" to sdkInfo.a,
                                "sdkVersion" to "11.1.0"
                            )
                        )
                        val sandbox = analytics.b.a().a
                        put(
                            "sandbox",
                            when (sandbox) {
                                true -> "1"
                                false -> "0"
                            }
                        )
                        put("without_rustore", (analytics.d.a.c.a.get() as r4 !is p4).toString())
                        put("package_name", analytics.e.packageName)
                    })
                    put("purchaseId", id.value)
                }
                // This uses the same event parameters as the confirm branch; only the event name
                // differs.
                analytics.c.a("paySheet.purchaseProduct.cancelled", eventParams)
                val cancelRepository = purchaseInteractor.g
                val dataSource = cancelRepository.a.a
                val apiClient = dataSource.a
                val request = U3.c_2(x6(id, 1))
                val requestSingle = c1.a_2.K(request, S3.f_2.a())
                val createRequest = M3.i_2(
                    1, apiClient.a, a3::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 27
                )
                // This has the same chain shape as branch 5, with the cancel data source step,
                // M3.h_2.s and p0_2 in place of the confirm ones.
                val single = M3.I_2.f(
                    F3.a_2.B(
                        F3.a_2.B(
                            F3.a_2.B(U3.g(requestSingle, createRequest, 1), F3_2(dataSource, 0)),
                            M3.h_2.s
                        ),
                        p0_2(id, cancelRepository)
                    )
                )
                single.a(ResultListener(callback, 0), null)
                single.a(null, ResultListener(callback, 1))
            }
            else -> {
                val callback = ResultCallback(reply, 7)
                val client = E0_2.z4
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val repository = (client.s4.value as L3.d_2).a().a.d
                val dataSource = repository.a
                val apiClient = dataSource.a
                val request = U3.c_2(z0_2.k)
                val requestSingle = c1.a_2.K(request, S3.f_2.a())
                val createRequest = M3.i_2(
                    1, apiClient.a, a3::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 10
                )
                val single = M3.I_2.f(
                    F3.a_2.B(
                        F3.a_2.B(U3.g(requestSingle, createRequest, 1), E3.m_2(2, dataSource)),
                        E3.m_2(18, repository)
                    )
                )
                PayMappers.deliverResult(callback, I0.b_2(7), single)
            }
        }
    }
}
