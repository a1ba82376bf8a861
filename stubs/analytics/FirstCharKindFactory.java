/** Stand-in for the GMS measurement consent-code parser: '1' granted, '0' denied. */
package analytics;

public final class FirstCharKindFactory {
    private FirstCharKindFactory() {
    }

    public static FirstCharKind fromChar(char code) {
        switch (code) {
            case '1':
                return FirstCharKind.GRANTED;
            case '0':
                return FirstCharKind.DENIED;
            default:
                return FirstCharKind.UNINITIALIZED;
        }
    }
}
