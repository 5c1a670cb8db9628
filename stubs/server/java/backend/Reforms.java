/* Backend replacement: Rectifications: checks to follow up, replies, passing. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A check's state: "1" passed at inspection, "0" rectified, "-1" to rectify, "-2" the business replied
 * and waits for review. Open rectifications are "-1" and "-2". Each check keeps its replies (reforms)
 * oldest first; replyType "1" is the business's reply, "2" the supervisor's.
 */
final class Reforms {

    private static final List<String> OPEN = Arrays.asList("-1", "-2");

    private Reforms() {
    }

    static void register(Backend backend) {
        backend.route("api/queryRectifyCheckList", req -> {
            List<String> ids = backend.districtIds(req);
            List<JsonObject> list = backend.rows("checks", row -> ids.contains(Backend.text(row, "individualId"))
                    && OPEN.contains(Backend.text(row, "state")));
            list.sort((a, b) -> Backend.text(b, "createTime").compareTo(Backend.text(a, "createTime")));
            return Backend.page(list, req);
        });
        backend.route("api/queryRectifyRecordList", req -> {
            backend.user(req);
            return Backend.page(backend.rows("checks", row -> req.get("individualId").equals(Backend.text(row, "individualId"))
                    && OPEN.contains(Backend.text(row, "state"))), req);
        });
        backend.route("api/queryCheryById", req -> {
            backend.user(req);
            return backend.require("checks", "id", req.get("id"), "检查记录不存在");
        });
        backend.route("api/passReform", req -> {
            JsonObject check = openCheck(backend, req, req.get("id"));
            check.addProperty("state", "0");
            return new JsonObject();
        });
        backend.route("api/addReformReply", req -> reply(backend, req));
        backend.route("api/pubReform", req -> reply(backend, req));
    }

    /** A supervisor's reply with its photos: the business has to rectify (again). */
    private static Object reply(Backend backend, Backend.Req req) throws Exception {
        JsonObject check = openCheck(backend, req, req.get("checkId"));
        if (req.get("content").trim().isEmpty()) {
            throw new Backend.Fail(1, "描述不能为空");
        }
        if (req.files("images").isEmpty()) {
            throw new Backend.Fail(1, "至少上传一张图片");
        }
        List<String> urls = new ArrayList<>();
        for (Path image : req.files("images")) {
            urls.add(backend.store(image));
        }
        JsonObject reform = new JsonObject();
        reform.addProperty("id", backend.newId());
        reform.addProperty("userId", req.get("userId"));
        reform.addProperty("checkId", Backend.text(check, "id"));
        reform.addProperty("individualId", Backend.text(check, "individualId"));
        reform.addProperty("reformContent", req.get("content"));
        reform.addProperty("reformImg", String.join(",", urls));
        reform.addProperty("replyType", "2");
        reform.addProperty("createTime", Backend.now());
        synchronized (backend) {
            if (!check.has("reforms") || !check.get("reforms").isJsonArray()) {
                check.add("reforms", new JsonArray());
            }
            check.getAsJsonArray("reforms").add(reform);
            check.addProperty("state", "-1");
        }
        return new JsonObject();
    }

    /** The user's check of the business, still to be rectified. */
    private static JsonObject openCheck(Backend backend, Backend.Req req, String id) throws Backend.Fail {
        backend.user(req);
        JsonObject check = backend.require("checks", "id", id, "检查记录不存在");
        if (!Backend.text(check, "individualId").equals(req.get("individualId"))) {
            throw new Backend.Fail(1, "检查记录不存在");
        }
        if (!OPEN.contains(Backend.text(check, "state"))) {
            throw new Backend.Fail(1, "该整改已完成");
        }
        return check;
    }
}
