package app.payment2;

/**
 * The mobile phone handler's message parser. ReferenceHandler case 9 parses the form's messages
 * itself (it only checks that the parser is there), so this class has no members.
 */
public final class PhoneFormMessageParser {
}
