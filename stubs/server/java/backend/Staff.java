/* Backend replacement: Staff and daily records of a business (workers, managers, dining counts, temperatures, self-checks). */
package backend;

final class Staff {

    private Staff() {
    }

    static void register(Backend backend) {
    }
}
