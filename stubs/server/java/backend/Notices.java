/* Backend replacement: Announcements, articles and featured dishes. */
package backend;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.List;

/**
 * Announcements are the district's: a supervisor sees those written by users of the same district,
 * newest first (as stored: a new one goes first). Articles are everyone's, newest first. Featured
 * dishes are kept per business.
 */
final class Notices {

    private Notices() {
    }

    static void register(Backend backend) {
        backend.route("api/getNoticeList", req -> {
            String district = Backend.text(backend.user(req), "districtId");
            List<JsonObject> list = backend.rows("notices", row -> {
                JsonObject author = backend.find("users", "userId", Backend.text(row, "userId"));
                return author != null && district.equals(Backend.text(author, "districtId"));
            });
            JsonObject base = new JsonObject();
            base.add("jlist", Backend.GSON.toJsonTree(Backend.page(list, req)));
            return base;
        });
        backend.route("api/getNoticeDetail", req -> {
            backend.user(req);
            return backend.require("notices", "noticeId", req.get("noticeId"), "公告不存在");
        });
        backend.route("api/pubNotice", req -> {
            backend.user(req);
            if (req.get("title").trim().isEmpty() || req.get("content").trim().isEmpty()) {
                throw new Backend.Fail(1, "标题和内容不能为空");
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("noticeId", backend.newId());
            notice.addProperty("userId", req.get("userId"));
            notice.addProperty("title", req.get("title"));
            notice.addProperty("content", req.get("content"));
            notice.addProperty("time", Backend.now());
            backend.insert("notices", notice, true);
            return new JsonObject();
        });

        backend.route("api/queryFoodPropls", req -> {
            List<JsonObject> list = backend.rows("articles", row -> true);
            list.sort((a, b) -> Backend.text(b, "publishTime").compareTo(Backend.text(a, "publishTime")));
            return Backend.page(list, req);
        });
        backend.route("api/queryFoodProplDetails", req -> backend.require("articles", "id", req.get("id"), "文章不存在"));

        backend.route("api/specialFoodList", req -> {
            backend.user(req);
            return backend.rows("specialFoods", row -> req.get("individualId").equals(Backend.text(row, "individualId")));
        });
        backend.route("api/addSpecialFood", req -> {
            backend.user(req);
            backend.require("individuals", "individualId", req.get("individualId"), "经营户不存在");
            if (req.get("foodName").trim().isEmpty()) {
                throw new Backend.Fail(1, "菜品名称不能为空");
            }
            List<Path> image = req.files("image");
            if (image.isEmpty()) {
                throw new Backend.Fail(1, "请上传菜品图片");
            }
            JsonObject food = new JsonObject();
            food.addProperty("id", backend.newId());
            food.addProperty("individualId", req.get("individualId"));
            food.addProperty("userId", req.get("userId"));
            food.addProperty("foodName", req.get("foodName"));
            food.addProperty("imageUrl", backend.store(image.get(0)));
            backend.insert("specialFoods", food, true);
            return new JsonObject();
        });
    }

}
