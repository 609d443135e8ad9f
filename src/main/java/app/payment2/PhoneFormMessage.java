package app.payment2;

/** A message of the mobile phone payment form's page (ReferenceHandler case 9 reads them). */
public interface PhoneFormMessage {
}
