/* Backend replacement: Inspections and messages of a business, and the enum code groups. */
package backend;

final class Checks {

    private Checks() {
    }

    static void register(Backend backend) {
    }
}
