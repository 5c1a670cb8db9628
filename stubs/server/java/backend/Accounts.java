/* Backend replacement: the supervisors' accounts (log in, the user list of a district). */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

final class Accounts {

    private Accounts() {
    }

    static void register(Backend backend) {
        backend.route("api/appLogin", req -> {
            JsonObject user = backend.find("users", "loginName", req.get("loginName"));
            if (user == null || !Backend.text(user, "password").equals(req.get("password"))) {
                throw new Backend.Fail(1, "用户名或密码错误");
            }
            user.addProperty("accToken", UUID.randomUUID().toString());
            return view(user);
        });
        backend.route("api/getUserList", req -> {
            JsonObject user = backend.require("users", "userId", req.get("userId"), "用户不存在");
            List<JsonObject> users = backend.rows("users",
                    row -> Backend.text(row, "districtId").equals(Backend.text(user, "districtId")));
            users.replaceAll(Accounts::view);
            return Backend.page(users, req);
        });
    }

    /** A user as the app gets it: everything but the password. */
    static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
