package sdk.signature.apk.block.reader;

/** An APK that has no signing block before its central directory. */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
