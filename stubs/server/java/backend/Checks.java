/* Backend replacement: Inspections and messages of a business, and the enum code groups. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class Checks {

    private Checks() {
    }

    static void register(Backend backend) {
        backend.route("api/getEnumCodeLists", req -> {
            List<JsonObject> groups = new ArrayList<>();
            for (String enumCd : req.get("enumCds").split(",")) {
                List<JsonObject> entries = backend.rows("enums", row -> enumCd.equals(Backend.text(row, "enumCd")));
                entries.sort(Comparator.comparingInt(row -> row.get("enumSort").getAsInt()));
                JsonObject group = new JsonObject();
                group.addProperty("enumCd", enumCd);
                group.add("enumTypes", Backend.GSON.toJsonTree(entries));
                groups.add(group);
            }
            return groups;
        });
        backend.route("api/checkDetail", req -> {
            backend.user(req);
            return Backend.page(backend.rows("checks", row -> req.get("individualId").equals(Backend.text(row, "individualId"))
                    && req.get("type").equals(Backend.text(row, "state"))), req);
        });
        backend.route("api/pubCheckInfo", req -> {
            backend.user(req);
            backend.require("individuals", "individualId", req.get("individualId"), "经营户不存在");
            JsonObject checkType = entry(backend, "005", req.get("checkType"), "请选择检查类型");
            JsonObject processType = entry(backend, "006", req.get("processType"), "请选择处理方式");
            if (!Arrays.asList("1", "-1").contains(req.get("state"))) {
                throw new Backend.Fail(1, "请选择状态");
            }
            List<String> urls = new ArrayList<>();
            for (Path image : req.files("images")) {
                urls.add(backend.store(image));
            }
            JsonObject check = new JsonObject();
            check.addProperty("id", backend.newId());
            check.addProperty("individualId", req.get("individualId"));
            check.addProperty("checkTypeName", Backend.text(checkType, "enumLabel"));
            check.addProperty("processTypeName", Backend.text(processType, "enumLabel"));
            check.addProperty("description", req.get("description"));
            check.addProperty("createTime", Backend.now());
            check.addProperty("imageUrl", String.join(",", urls));
            check.addProperty("state", req.get("state"));
            check.add("reforms", new JsonArray());
            backend.insert("checks", check, true);
            return new JsonObject();
        });
        backend.route("api/getInformationList", req -> {
            backend.user(req);
            return Backend.page(backend.rows("informations",
                    row -> req.get("individualId").equals(Backend.text(row, "individualId"))), req);
        });
        backend.route("api/InformationDetail", req -> {
            backend.user(req);
            return backend.require("informations", "informationId", req.get("informationId"), "消息不存在");
        });
        backend.route("api/pubInformation", req -> {
            backend.user(req);
            backend.require("individuals", "individualId", req.get("individualId"), "经营户不存在");
            if (req.get("title").trim().isEmpty()) {
                throw new Backend.Fail(1, "标题不能为空");
            }
            if (req.get("content").trim().isEmpty()) {
                throw new Backend.Fail(1, "内容不能为空");
            }
            JsonObject message = new JsonObject();
            message.addProperty("informationId", backend.newId());
            message.addProperty("individualId", req.get("individualId"));
            message.addProperty("userId", req.get("userId"));
            message.addProperty("title", req.get("title"));
            message.addProperty("content", req.get("content"));
            message.addProperty("time", Backend.now());
            backend.insert("informations", message, true);
            return new JsonObject();
        });
    }

    /** The entry of the enum group with the value, else a Fail with the message. */
    private static JsonObject entry(Backend backend, String enumCd, String value, String message) throws Backend.Fail {
        List<JsonObject> rows = backend.rows("enums",
                row -> enumCd.equals(Backend.text(row, "enumCd")) && value.equals(Backend.text(row, "enumValue")));
        if (rows.isEmpty()) {
            throw new Backend.Fail(1, message);
        }
        return rows.get(0);
    }
}
