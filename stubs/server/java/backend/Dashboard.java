/* Backend replacement: The main screen: banners, totals, statistics, map list, update check. */
package backend;

final class Dashboard {

    private Dashboard() {
    }

    static void register(Backend backend) {
    }
}
