/* Backend replacement: Cameras of the businesses. */
package backend;

final class Cameras {

    private Cameras() {
    }

    static void register(Backend backend) {
        backend.route("api/getIndividualCamerasNum", req -> Backend.page(
                backend.countsPerBusiness(req, "cameras", "camerasNum", false, row -> true), req));
        backend.route("api/getCameras", req -> {
            String individualId = req.get("individualId");
            if (!backend.districtIds(req).contains(individualId)) {
                throw new Backend.Fail(1, "经营户不存在");
            }
            return Backend.page(backend.rows("cameras", row -> individualId.equals(Backend.text(row, "individualId"))), req);
        });
    }
}
