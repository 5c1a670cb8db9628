/* Backend replacement: Cameras of the businesses. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Cameras {

    private Cameras() {
    }

    static void register(Backend backend) {
        backend.route("api/getIndividualCamerasNum", req -> {
            List<JsonObject> counts = new ArrayList<>();
            for (JsonObject business : Violations.businesses(backend, req)) {
                String id = Backend.text(business, "individualId");
                int num = backend.rows("cameras", row -> id.equals(Backend.text(row, "individualId"))).size();
                if (num > 0) {
                    JsonObject count = new JsonObject();
                    count.addProperty("individualId", id);
                    count.addProperty("name", Backend.text(business, "name"));
                    count.addProperty("camerasNum", num);
                    counts.add(count);
                }
            }
            return Backend.page(counts, req);
        });
        backend.route("api/getCameras", req -> {
            String individualId = req.get("individualId");
            boolean own = Violations.businesses(backend, req).stream()
                    .anyMatch(business -> individualId.equals(Backend.text(business, "individualId")));
            if (!own) {
                throw new Backend.Fail(1, "经营户不存在");
            }
            return Backend.page(backend.rows("cameras", row -> individualId.equals(Backend.text(row, "individualId"))), req);
        });
    }
}
