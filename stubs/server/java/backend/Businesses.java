/* Backend replacement: Food businesses: list, districts and towns, details, approval, QR code. */
package backend;

final class Businesses {

    private Businesses() {
    }

    static void register(Backend backend) {
    }
}
