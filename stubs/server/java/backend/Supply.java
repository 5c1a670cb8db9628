/* Backend replacement: Supply and food records of a business (suppliers, catering units, ledger, training, samples, tests). */
package backend;

final class Supply {

    private Supply() {
    }

    static void register(Backend backend) {
    }
}
