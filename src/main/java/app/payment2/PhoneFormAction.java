/*
 * Dataless phone form messages, one constant per action. Equality is identity, so every message of
 * an action maps to the same constant.
 */
package app.payment2;

/**
 * The mobile phone form's messages without data: {"type":"billing","action":...} with
 * mkPhoneFormShown, mkPhoneValidationError, mkOtpValidationError or mkResendOtpSms; UNKNOWN for
 * any other message. A submitted number is PhoneFormSubmitted.
 */
public enum PhoneFormAction implements PhoneFormMessage {
    PHONE_FORM_SHOWN,
    PHONE_VALIDATION_ERROR,
    OTP_VALIDATION_ERROR,
    RESEND_OTP_SMS,
    UNKNOWN
}
