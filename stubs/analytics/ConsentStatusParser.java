/** Stand-in for the GMS measurement consent-code parser: '1' granted, '0' denied. */
package analytics;

public final class ConsentStatusParser {
    private ConsentStatusParser() {
    }

    public static ConsentStatus fromChar(char code) {
        switch (code) {
            case '1':
                return ConsentStatus.GRANTED;
            case '0':
                return ConsentStatus.DENIED;
            default:
                return ConsentStatus.UNINITIALIZED;
        }
    }
}
