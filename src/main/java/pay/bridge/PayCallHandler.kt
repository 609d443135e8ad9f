/*
 * Routes one pay channel message to a purchase operation on the pay client, with the operation
 * picked by the fixed handlerIndex this handler was built with. Most branches follow the same
 * steps: they read positional arguments from the message list and fetch the client from
 * AppModule.instance. They then build a reactive chain that subscribes on the io scheduler, calls
 * the use case and maps the response through one or more steps. TaskFactory.fromSingle turns that
 * chain into a task whose outcome reaches the reply through a ResultCallback. The two purchase
 * branches set the shared DeepLinkHandler.currentTheme and check the back url scheme before
 * purchasing, and the confirm and cancel branches send an analytics event before building their
 * request.
 */
package pay.bridge

import app.payment.PaymentStepHandler
import app.payment.flutter.DeepLinkHandler
import app.payment2.AcknowledgementRequestFactory
import app.payment2.AcknowledgementStateMapper
import app.payment2.AppModule
import app.payment2.AvailabilityErrorMapper
import app.payment2.AvailabilityMapper
import app.payment2.DeeplinkSchemeValidator
import app.payment2.OtherPaymentTarget
import app.payment2.PaymentMethodDispatcher
import app.payment2.PaymentTarget
import app.payment2.ProductDtoMapper
import app.payment2.PurchaseActionCompleted
import app.payment2.PurchaseActionResponseMapper
import app.payment2.PurchaseConfirmRequestFactory
import app.payment2.PurchaseListRequestFactory
import app.payment2.PurchaseRequestFactory
import app.payment2.PurchaseResponseMapper
import app.payment2.PurchaseUseCase
import app.payment2.ReferenceHandler
import app.payment2.SberPaymentTarget
import app.payment2.SdkComponent
import app.payment2.SessionFlowLambda
import app.payment2.StoreAppInstalled
import app.payment2.StoreAppState
import app.payment2.SubscriptionsRequestFactory
import app.payment2.UnitMapper
import app.operators.SingleOperators
import app.reactive.CallableOperation
import concurrency.SingleSchedulers
import messaging.MessageHandler
import messaging.Reply
import plugin.PluginHolder
import replies.ReplyCallback
import scheduler.SchedulerProvider
import single.Mapper
import single.SingleTransform
import tasks.CompletionListener
import tasks.ListenerCall
import tasks.TaskFactory
import tasks.TaskListener
import tasks.TaskRegistrar
import pigeon.purchase.PurchaseCallback
import pigeon.purchase.PurchaseMapper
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
class PayCallHandler(val payApi: PayApi, val handlerIndex: Int) : MessageHandler {

    /**
     * The reply is answered through the callbacks attached to each branch's task, not through a
     * return value. Argument casts follow a fixed position order, so a list in another order or
     * with other types throws out of onMessage instead of reaching the callback.
     */
    override fun onMessage(message: Any?, reply: Reply) {
        // Each value from 0 through 7 has its own branch, and any other value falls into the else
        // branch, which loads subscriptions.
        when (handlerIndex) {
            0 -> {
                // Loads a single purchase by its id
                val purchaseIdArg = (message as List<Any?>)[0] as String
                // The callback wraps reply, and the task outcome reaches the caller only through
                // it.
                val callback = ResultCallback(reply, 1)
                // A missing client throws out of onMessage() itself rather than failing through
                // the callback, so nothing is sent on reply in that case.
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                // sdkComponent.value is cast to SdkComponent, and getClient() gives the
                // interactors that the chain below reaches through.
                val payClient = (client.sdkComponent.value as SdkComponent).getClient()
                val id = PurchaseId(purchaseIdArg)
                // The repository, its data source and the http client are read once here and
                // captured by the chain, so the request and the response mapping use the same
                // instances.
                val repository = payClient.purchaseInteractor.productInteractor.repository
                val dataSource = repository.dataSource
                val apiClient = dataSource.httpClient
                // The request factory gets the purchase id and is wrapped in a CallableOperation,
                // and subscribeOn then ties that operation to the io scheduler.
                val request = CallableOperation(PurchaseRequestFactory(id, 0))
                val requestSingle = SingleSchedulers.subscribeOn(request, SchedulerProvider.io())
                // This wraps apiClient.purchaseUseCase as the step that turns the built request
                // into a call, and SingleTransform below chains it after requestSingle.
                val createRequest = PaymentMethodDispatcher(16, apiClient.purchaseUseCase)
                // Order in the chain is built request, use case call, PurchaseResponseMapper on
                // the data source, then the repository mapper's mapToModel. By the signature
                // passed, mapToModel takes a PurchaseDto and returns a Purchase, so the task
                // resolves to the purchase model.
                val single = TaskFactory.fromSingle(
                    SingleOperators.map(
                        SingleOperators.map(SingleTransform(requestSingle, createRequest, 1), PurchaseResponseMapper(dataSource, 0)),
                        ReferenceHandler(
                            1, repository.mapper, ProductDtoMapper::class.java, "mapToModel",
                            "mapToModel(Lru/rustore/sdk/pay/internal/purchase/data/PurchaseDto;)Lru/rustore/sdk/pay/model/Purchase;",
                            0, 0, 3
                        )
                    )
                )
                // attachCallbacks joins callback and a ReplyCallback to the task. Branches 0, 1,
                // 2, 6 and the else branch reply this way.
                PurchaseMapper.attachCallbacks(callback, ReplyCallback(5), single)
            }
            1 -> {
                // Loads purchases filtered by product type, status and acknowledgement state
                val args = message as List<Any?>
                // All three filters may be null, and a null argument reaches
                // PurchaseListRequestFactory as a null filter after the mappings below.
                val productTypeArg = args[0] as InternalProductType?
                val purchaseStatusArg = args[1] as FlutterPurchaseStatus?
                val acknowledgementStateArg = args[2] as InternalAcknowledgementState?
                val callback = ResultCallback(reply, 3)
                // The client check comes after the arguments are read, so a wrongly typed argument
                // throws before a missing client does.
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.sdkComponent.value as SdkComponent).getClient()
                // The else branch only catches null here, since every InternalProductType value is
                // listed.
                val productType = when (productTypeArg) {
                    InternalProductType.NON_CONSUMABLE_PRODUCT -> ProductType.NON_CONSUMABLE_PRODUCT
                    InternalProductType.CONSUMABLE_PRODUCT -> ProductType.CONSUMABLE_PRODUCT
                    InternalProductType.SUBSCRIPTION -> ProductType.SUBSCRIPTION
                    else -> null
                }
                // Product and subscription statuses feed one value, so purchaseStatus holds either
                // kind. For example, PROCESSING gives ProductPurchaseStatus.PROCESSING, while
                // PAUSED gives SubscriptionPurchaseStatus.PAUSED. The else branch covers null and
                // any value not listed.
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
                    FlutterPurchaseStatus.ACTIVE -> SubscriptionPurchaseStatus.ACTIVE
                    FlutterPurchaseStatus.PAUSED -> SubscriptionPurchaseStatus.PAUSED
                    FlutterPurchaseStatus.TERMINATED -> SubscriptionPurchaseStatus.TERMINATED
                    FlutterPurchaseStatus.CLOSED -> SubscriptionPurchaseStatus.CLOSED
                    else -> null
                }
                // A null argument skips the mapper and stays null. A non-null one goes through
                // toSdkAcknowledgementState, whose result can itself be null, as the fallback in
                // branch 6 shows.
                val acknowledgementState =
                    if (acknowledgementStateArg != null) PurchaseMapper.toSdkAcknowledgementState(acknowledgementStateArg) else null
                // This branch reads productRepository, while branch 0 goes through
                // productInteractor.repository.
                val repository = payClient.purchaseInteractor.productRepository
                val dataSource = repository.dataSource
                val apiClient = dataSource.httpClient
                // The filters go into the factory in the order product type, status,
                // acknowledgement state.
                val request = CallableOperation(PurchaseListRequestFactory(productType, purchaseStatus, acknowledgementState, 1))
                val requestSingle = SingleSchedulers.subscribeOn(request, SchedulerProvider.io())
                // Unlike branch 0, the dispatcher here also gets the PurchaseUseCase class, the
                // name createRequest and its signature. By that signature, createRequest takes a
                // RequestType and returns a Single.
                val createRequest = PaymentMethodDispatcher(
                    1, apiClient.purchaseUseCase, PurchaseUseCase::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 20
                )
                // The list response passes through PurchaseResponseMapper on the data source and
                // then PaymentStepHandler on the repository before the task completes.
                val single = TaskFactory.fromSingle(
                    SingleOperators.map(
                        SingleOperators.map(SingleTransform(requestSingle, createRequest, 1), PurchaseResponseMapper(dataSource, 1)),
                        PaymentStepHandler(6, repository)
                    )
                )
                // The reply is sent through attachCallbacks as in branch 0, with its own
                // ReplyCallback.
                PurchaseMapper.attachCallbacks(callback, ReplyCallback(3), single)
            }
            // This branch checks purchase availability and never reads message.
            2 -> {
                val callback = ResultCallback(reply, 9)
                // No arguments are read first, so a missing client is the first failure this
                // branch can raise.
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                // The session manager runs the availability flow through execute with a
                // SessionFlowLambda, instead of the request factory chain the other branches
                // build.
                val source = (client.sdkComponent.value as SdkComponent).getClient().purchaseInteractor.availabilityInteractor.sessionManager
                // AvailabilityMapper maps the value that the session flow produces.
                val requestSingle = SingleOperators.map(source.execute(SessionFlowLambda(source, 0)), AvailabilityMapper.INSTANCE)
                // Mapper wraps the mapped flow with AvailabilityErrorMapper before TaskFactory
                // turns it into a task.
                val single = TaskFactory.fromSingle(Mapper(requestSingle, AvailabilityErrorMapper.INSTANCE, 3))
                // The outcome goes out through attachCallbacks like the other query branches.
                PurchaseMapper.attachCallbacks(callback, ReplyCallback(6), single)
            }
            3 -> {
                // Starts a product purchase with the preferred purchase type
                val args = message as List<Any?>
                // Only productIdArg is required. Every other argument may be null, and a null one
                // leaves its field in ProductPurchaseParams null.
                val productIdArg = args[0] as String
                val orderIdArg = args[1] as String?
                val quantityArg = args[2] as Long?
                val developerPayloadArg = args[3] as String?
                val appUserIdArg = args[4] as String?
                val appUserEmailArg = args[5] as String?
                val preferredPurchaseTypeArg = args[6] as FlutterPreferredPurchaseType?
                val sdkThemeArg = args[7] as InternalTheme?
                val callback = ResultCallback(reply, 2)
                // payApi must be a DeepLinkHandler here, or this throws ClassCastException. The
                // same holds in branch 4.
                val plugin = payApi as DeepLinkHandler
                // The theme is stored in the shared DeepLinkHandler.currentTheme before the client
                // check. It stays set even when the call then throws because no client exists.
                DeepLinkHandler.currentTheme.set(PurchaseMapper.toSdkTheme(sdkThemeArg))
                // In this branch the client check runs only after the DeepLinkHandler cast and the
                // theme set have already happened.
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.sdkComponent.value as SdkComponent).getClient()
                // Quantity arrives as Long and is narrowed with toInt(), which keeps only the low
                // 32 bits. For example, 5 stays 5, while 2147483648 becomes -2147483648.
                val params = ProductPurchaseParams(
                    ProductId(productIdArg),
                    quantityArg?.let { Quantity(it.toInt()) },
                    orderIdArg?.let { OrderId(it) },
                    developerPayloadArg?.let { DeveloperPayload(it) },
                    appUserIdArg?.let { AppUserId(it) },
                    appUserEmailArg?.let { AppUserEmail(it) }
                )
                // When the caller leaves the preference null, the purchase uses ONE_STEP.
                val preferredPurchaseType = when (preferredPurchaseTypeArg) {
                    null -> PreferredPurchaseType.ONE_STEP
                    FlutterPreferredPurchaseType.ONE_STEP -> PreferredPurchaseType.ONE_STEP
                    FlutterPreferredPurchaseType.TWO_STEP -> PreferredPurchaseType.TWO_STEP
                }
                // The theme is mapped again from the same argument for the purchase call. The
                // earlier mapping only filled the shared currentTheme.
                val sdkTheme = PurchaseMapper.toSdkTheme(sdkThemeArg)
                // The messenger comes from the plugin's channel and decides below whether a
                // purchase listener exists.
                val messenger = plugin.channel
                // Without a messenger no purchase listener is passed, and the purchase still
                // proceeds.
                val purchaseListener = if (messenger != null) PluginHolder(PurchaseListenerApi(messenger)) else null
                val purchaseInteractor = payClient.purchaseInteractor
                // The back url comes from the interactor's repository and supplies the scheme
                // checked below.
                val url = purchaseInteractor.backUrlRepository.getBackUrl()
                val scheme = url.value.substringBefore("://", "")
                // It is declared without a value, so each path below assigns it once before the
                // listeners at the end of the branch are attached.
                val single: TaskRegistrar
                // The scheme is checked before any purchase request is built. A scheme that fails
                // the pattern never reaches purchaseInteractor.purchase, and the caller gets the
                // error through the same listeners as a real failure.
                if (!DeeplinkSchemeValidator.INSTANCE.pattern.matcher(scheme).matches()) {
                    // An invalid deeplink scheme fails the task right away
                    single = TaskRegistrar()
                    // This error is built only on this path, and its message states the rule the
                    // scheme pattern enforces.
                    val error = RuStorePaymentException.RuStorePaymentCommonException(
                        "Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter"
                    )
                    // The lock and the null check on result make the task settle only once. If it
                    // already holds a result, this error is dropped and no listener runs.
                    synchronized(single) {
                        if (single.result == null) {
                            single.result = Result.failure(error)
                            // Each listener with a failure callback gets one posted call carrying
                            // the error. Each listener is then removed from the list, whether or
                            // not it had a failure callback.
                            val listeners = (single.listeners as ArrayList<*>).iterator()
                            while (listeners.hasNext()) {
                                val listener = listeners.next() as TaskListener
                                val failureListener = listener.failure
                                if (failureListener != null) {
                                    // The call goes through TaskRegistrar.postToMain instead of
                                    // running directly inside the synchronized block.
                                    TaskRegistrar.postToMain(ListenerCall(failureListener, error, 1))
                                }
                                listeners.remove()
                            }
                            // Completion listeners are handled after the failure listeners. Each
                            // gets a posted call with the same error and is then removed.
                            val completionHandlers = (single.completionListeners as ArrayList<*>).iterator()
                            while (completionHandlers.hasNext()) {
                                val completionHandler = completionHandlers.next() as CompletionListener
                                TaskRegistrar.postToMain(ListenerCall(completionHandler, error, 16))
                                completionHandlers.remove()
                            }
                        }
                    }
                } else {
                    // The when has no else, because both PreferredPurchaseType values are listed
                    // and it must cover every case to give a value.
                    val purchaseFlow: PaymentTarget = when (preferredPurchaseType) {
                        PreferredPurchaseType.ONE_STEP -> SberPaymentTarget.ONE_STEP
                        PreferredPurchaseType.TWO_STEP -> SberPaymentTarget.TWO_STEP
                    }
                    // purchase gets the params, the target, the theme and the listener, which may
                    // be null, and returns the task that the listeners below attach to.
                    single = purchaseInteractor.purchase(params, purchaseFlow, sdkTheme, purchaseListener)
                }
                // Two separate PurchaseCallback instances on the same callback are used. Each is
                // added in its own addListeners call, with the other slot left null.
                single.addListeners(PurchaseCallback(callback, 2), null)
                single.addListeners(null, PurchaseCallback(callback, 3))
            }
            // This mirrors branch 3 but has no preferred purchase type argument, so the theme sits
            // at index 6 instead of 7.
            4 -> {
                // Starts a two-step product purchase
                val args = message as List<Any?>
                // As in branch 3, only the product id is required, and the optional arguments map
                // to null fields.
                val productIdArg = args[0] as String
                val orderIdArg = args[1] as String?
                val quantityArg = args[2] as Long?
                val developerPayloadArg = args[3] as String?
                val appUserIdArg = args[4] as String?
                val appUserEmailArg = args[5] as String?
                val sdkThemeArg = args[6] as InternalTheme?
                val callback = ResultCallback(reply, 6)
                val plugin = payApi as DeepLinkHandler
                // The theme is set before the client check, as in branch 3.
                DeepLinkHandler.currentTheme.set(PurchaseMapper.toSdkTheme(sdkThemeArg))
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.sdkComponent.value as SdkComponent).getClient()
                // The params are built the same way as in branch 3, including the narrowing of
                // quantity to Int.
                val params = ProductPurchaseParams(
                    ProductId(productIdArg),
                    quantityArg?.let { Quantity(it.toInt()) },
                    orderIdArg?.let { OrderId(it) },
                    developerPayloadArg?.let { DeveloperPayload(it) },
                    appUserIdArg?.let { AppUserId(it) },
                    appUserEmailArg?.let { AppUserEmail(it) }
                )
                val sdkTheme = PurchaseMapper.toSdkTheme(sdkThemeArg)
                val messenger = plugin.channel
                // With no messenger, the purchase runs without a listener.
                val purchaseListener = if (messenger != null) PluginHolder(PurchaseListenerApi(messenger)) else null
                val purchaseInteractor = payClient.purchaseInteractor
                val url = purchaseInteractor.backUrlRepository.getBackUrl()
                // The scheme is taken the same way as in branch 3, as the text before the first
                // "://".
                val scheme = url.value.substringBefore("://", "")
                val single: TaskRegistrar
                // The scheme check and the direct failure of a new TaskRegistrar repeat branch 3
                // step for step.
                if (!DeeplinkSchemeValidator.INSTANCE.pattern.matcher(scheme).matches()) {
                    // An invalid deeplink scheme fails the task right away
                    single = TaskRegistrar()
                    val error = RuStorePaymentException.RuStorePaymentCommonException(
                        "Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter"
                    )
                    synchronized(single) {
                        if (single.result == null) {
                            single.result = Result.failure(error)
                            val listeners = (single.listeners as ArrayList<*>).iterator()
                            while (listeners.hasNext()) {
                                val listener = listeners.next() as TaskListener
                                val failureListener = listener.failure
                                if (failureListener != null) {
                                    TaskRegistrar.postToMain(ListenerCall(failureListener, error, 1))
                                }
                                listeners.remove()
                            }
                            val completionHandlers = (single.completionListeners as ArrayList<*>).iterator()
                            while (completionHandlers.hasNext()) {
                                val completionHandler = completionHandlers.next() as CompletionListener
                                TaskRegistrar.postToMain(ListenerCall(completionHandler, error, 16))
                                completionHandlers.remove()
                            }
                        }
                    }
                } else {
                    // The flow is always the two-step target here, independent of any argument.
                    single = purchaseInteractor.purchase(params, OtherPaymentTarget.INSTANCE, sdkTheme, purchaseListener)
                }
                // The listeners are attached the same way as in branch 3, for either kind of task.
                single.addListeners(PurchaseCallback(callback, 2), null)
                single.addListeners(null, PurchaseCallback(callback, 3))
            }
            // This branch needs a purchase id, while the developer payload may be null.
            5 -> {
                // Confirms a two-step purchase and reports the analytics event
                val args = message as List<Any?>
                val purchaseIdArg = args[0] as String
                // A null payload reaches PurchaseConfirmRequestFactory as null.
                val developerPayloadArg = args[1] as String?
                val callback = ResultCallback(reply, 4)
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.sdkComponent.value as SdkComponent).getClient()
                val id = PurchaseId(purchaseIdArg)
                val developerPayload = if (developerPayloadArg != null) DeveloperPayload(developerPayloadArg) else null
                val purchaseInteractor = payClient.purchaseInteractor
                val analytics = purchaseInteractor.analytics
                // The event map is filled in order: SDK name, type and version, the sandbox flag,
                // store app presence and package name, and purchaseId last.
                val eventParams = buildMap {
                    putAll(buildMap {
                        val sdkInfo = analytics.sdkInfo.sdkInfoRepository.getSdkInfo()
                        putAll(
                            mapOf(
                                "sdkName" to "ru.rustore.sdk:pay",
                                "sdkType" to sdkInfo.sdkType,
                                "sdkVersion" to "11.1.0"
                            )
                        )
                        // The sandbox flag is sent as "1" or "0". Because the when has only true
                        // and false and no else, sandbox has to be a non-null Boolean.
                        val sandbox = analytics.sandbox.getSandboxInfo().sandbox
                        put(
                            "sandbox",
                            when (sandbox) {
                                true -> "1"
                                false -> "0"
                            }
                        )
                        // The store app state is cast to StoreAppState before the !is check. The
                        // result is "true" for any state other than StoreAppInstalled and "false"
                        // once it is installed.
                        put("without_rustore", (analytics.storeApp.repository.dataSource.state.get() as StoreAppState !is StoreAppInstalled).toString())
                        // The package name is read from the analytics context.
                        put("package_name", analytics.context.packageName)
                    })
                    put("purchaseId", id.value)
                }
                // The event is sent before the confirm request is built, so it goes out even when
                // the request later fails.
                analytics.reporter.send("paySheet.purchaseProduct.confirmed", eventParams)
                val confirmRepository = purchaseInteractor.confirmInteractor
                val dataSource = confirmRepository.repository.dataSource
                val apiClient = dataSource.httpClient
                // The confirm request factory gets the id and the optional payload.
                val request = CallableOperation(PurchaseConfirmRequestFactory(id, developerPayload))
                val requestSingle = SingleSchedulers.subscribeOn(request, SchedulerProvider.io())
                // The createRequest method reference is built the same way as in branch 1, on the
                // confirm data source's use case.
                val createRequest = PaymentMethodDispatcher(
                    1, apiClient.purchaseUseCase, PurchaseUseCase::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 1
                )
                // The chain runs the request, then the data source step, then UnitMapper.CONFIRM,
                // then PurchaseActionCompleted with the purchase id, in that order.
                val single = TaskFactory.fromSingle(
                    SingleOperators.map(
                        SingleOperators.map(
                            SingleOperators.map(SingleTransform(requestSingle, createRequest, 1), PurchaseActionResponseMapper(dataSource, 1)),
                            UnitMapper.CONFIRM
                        ),
                        PurchaseActionCompleted(id, confirmRepository)
                    )
                )
                // This branch attaches the listeners directly rather than going through
                // PurchaseMapper.attachCallbacks. Branch 7 does the same.
                single.addListeners(PurchaseCallback(callback, 0), null)
                // Both callbacks use the same callback instance, one for success and one for
                // failure.
                single.addListeners(null, PurchaseCallback(callback, 1))
            }
            // All three arguments are read by position, and only the payload may be null.
            6 -> {
                // Acknowledges a purchase with the given state
                val args = message as List<Any?>
                val purchaseIdArg = args[0] as String
                // The state is cast to a non-null type, so a null state throws out of onMessage
                // before the client check.
                val acknowledgementStateArg = args[1] as InternalAcknowledgementState
                val developerPayloadArg = args[2] as String?
                val callback = ResultCallback(reply, 8)
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.sdkComponent.value as SdkComponent).getClient()
                val id = PurchaseId(purchaseIdArg)
                // If the mapper returns null, the request uses AcknowledgementState.UNKNOWN
                // instead.
                val acknowledgementState =
                    PurchaseMapper.toSdkAcknowledgementState(acknowledgementStateArg) ?: AcknowledgementState.UNKNOWN
                val developerPayload = if (developerPayloadArg != null) DeveloperPayload(developerPayloadArg) else null
                val repository = payClient.purchaseInteractor.acknowledgementInteractor
                val dataSource = repository.dataSource
                // This data source supplies api rather than httpClient, and the factory below
                // receives it too.
                val apiClient = dataSource.api
                // The factory gets the id, the api client, the state and the optional payload.
                val request = CallableOperation(AcknowledgementRequestFactory(id, apiClient, acknowledgementState, developerPayload, 0))
                val requestSingle = SingleSchedulers.subscribeOn(request, SchedulerProvider.io())
                // Here a ReferenceHandler, not a PaymentMethodDispatcher, wraps the createRequest
                // reference.
                val createRequest = ReferenceHandler(
                    1, apiClient.purchaseUseCase, PurchaseUseCase::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 8
                )
                // The result goes through PaymentStepHandler on the data source and then
                // stateMapper.mapToModel. By its signature, mapToModel takes a String and returns
                // an AcknowledgementState, so the task resolves to a state.
                val single = TaskFactory.fromSingle(
                    SingleOperators.map(
                        SingleOperators.map(SingleTransform(requestSingle, createRequest, 1), PaymentStepHandler(5, dataSource)),
                        ReferenceHandler(
                            1, repository.stateMapper, AcknowledgementStateMapper::class.java, "mapToModel",
                            "mapToModel(Ljava/lang/String;)Lru/rustore/sdk/pay/model/AcknowledgementState;", 0, 0, 0
                        )
                    )
                )
                // The acknowledgement result goes out through attachCallbacks with its own
                // ReplyCallback.
                PurchaseMapper.attachCallbacks(callback, ReplyCallback(8), single)
            }
            7 -> {
                // Cancels a two-step purchase and reports the analytics event
                val purchaseIdArg = (message as List<Any?>)[0] as String
                // Only the purchase id is read from the message.
                val callback = ResultCallback(reply, 5)
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                val payClient = (client.sdkComponent.value as SdkComponent).getClient()
                // The same PurchaseId value feeds the analytics event, the request and
                // PurchaseActionCompleted.
                val id = PurchaseId(purchaseIdArg)
                val purchaseInteractor = payClient.purchaseInteractor
                val analytics = purchaseInteractor.analytics
                val eventParams = buildMap {
                    putAll(buildMap {
                        val sdkInfo = analytics.sdkInfo.sdkInfoRepository.getSdkInfo()
                        putAll(
                            mapOf(
                                "sdkName" to "ru.rustore.sdk:pay",
                                "sdkType" to sdkInfo.sdkType,
                                "sdkVersion" to "11.1.0"
                            )
                        )
                        val sandbox = analytics.sandbox.getSandboxInfo().sandbox
                        put(
                            "sandbox",
                            when (sandbox) {
                                true -> "1"
                                false -> "0"
                            }
                        )
                        put("without_rustore", (analytics.storeApp.repository.dataSource.state.get() as StoreAppState !is StoreAppInstalled).toString())
                        put("package_name", analytics.context.packageName)
                    })
                    put("purchaseId", id.value)
                }
                // As with confirm, the cancel event is sent before any request is built, whatever
                // the request's outcome.
                analytics.reporter.send("paySheet.purchaseProduct.cancelled", eventParams)
                val cancelRepository = purchaseInteractor.cancelInteractor
                val dataSource = cancelRepository.repository.dataSource
                val apiClient = dataSource.httpClient
                // It uses the same request factory as branch 0, with a different second argument.
                val request = CallableOperation(PurchaseRequestFactory(id, 1))
                val requestSingle = SingleSchedulers.subscribeOn(request, SchedulerProvider.io())
                // The createRequest reference is built as in the other ReferenceHandler branches,
                // on the cancel data source's use case.
                val createRequest = ReferenceHandler(
                    1, apiClient.purchaseUseCase, PurchaseUseCase::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 27
                )
                // This has the same chain shape as branch 5, with the cancel data source step,
                // UnitMapper.CANCEL and PurchaseActionCompleted in place of the confirm ones.
                val single = TaskFactory.fromSingle(
                    SingleOperators.map(
                        SingleOperators.map(
                            SingleOperators.map(SingleTransform(requestSingle, createRequest, 1), PurchaseActionResponseMapper(dataSource, 0)),
                            UnitMapper.CANCEL
                        ),
                        PurchaseActionCompleted(id, cancelRepository)
                    )
                )
                // The success and failure callbacks are added the same way as in branch 5.
                single.addListeners(PurchaseCallback(callback, 0), null)
                single.addListeners(null, PurchaseCallback(callback, 1))
            }
            else -> {
                // The callback wraps reply. The subscriptions request takes no arguments, so
                // message is never read.
                val callback = ResultCallback(reply, 7)
                val client = AppModule.instance
                    ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                        "To get an instance of the RuStorePayClient, you must first initialize it"
                    )
                // The subscriptions repository is reached through the purchase interactor.
                val repository = (client.sdkComponent.value as SdkComponent).getClient().purchaseInteractor.subscriptions
                val dataSource = repository.dataSource
                val apiClient = dataSource.api
                // SubscriptionsRequestFactory.INSTANCE takes no arguments, so every call builds
                // its request from the same factory object.
                val request = CallableOperation(SubscriptionsRequestFactory.INSTANCE)
                val requestSingle = SingleSchedulers.subscribeOn(request, SchedulerProvider.io())
                val createRequest = ReferenceHandler(
                    1, apiClient.purchaseUseCase, PurchaseUseCase::class.java, "createRequest",
                    "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                    0, 0, 10
                )
                // The response goes through PaymentStepHandler twice, first with the data source
                // and then with the repository.
                val single = TaskFactory.fromSingle(
                    SingleOperators.map(
                        SingleOperators.map(SingleTransform(requestSingle, createRequest, 1), PaymentStepHandler(2, dataSource)),
                        PaymentStepHandler(18, repository)
                    )
                )
                // The subscriptions result goes out through attachCallbacks like the other query
                // branches.
                PurchaseMapper.attachCallbacks(callback, ReplyCallback(7), single)
            }
        }
    }
}
