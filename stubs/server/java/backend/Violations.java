/* Backend replacement: Violations of the businesses. */
package backend;

final class Violations {

    private Violations() {
    }

    static void register(Backend backend) {
    }
}
