/*
 * Backend replacement: the supervisors' accounts (log in, the user list of a district; register,
 * reset and change the password, the nickname, the avatar and the mobile, with SMS codes).
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.file.Path;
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
            JsonObject user = backend.user(req);
            List<JsonObject> users = backend.rows("users",
                    row -> Backend.text(row, "districtId").equals(Backend.text(user, "districtId")));
            users.replaceAll(Accounts::view);
            return Backend.page(users, req);
        });
        backend.route("api/appGetUserInfo", req -> view(backend.user(req)));
        // type 1 register, 2 reset the password, 3 change the mobile
        backend.route("api/appGetSecCode", req -> {
            backend.sendSmsCode(req.get("mobile"), req.get("type"));
            return new JsonObject();
        });
        backend.route("api/appRegister", req -> {
            String mobile = req.get("mobile");
            if (backend.find("users", "loginName", mobile) != null) {
                throw new Backend.Fail(1, "该手机号已注册");
            }
            backend.checkSmsCode(mobile, "1", req.get("secCode"));
            JsonObject user = new JsonObject();
            user.addProperty("userId", backend.newId());
            user.addProperty("loginName", mobile);
            user.addProperty("password", req.get("password"));
            user.addProperty("nickName", "");
            user.addProperty("mobile", mobile);
            user.addProperty("imageUrl", "");
            backend.insert("users", user, false);
            return new JsonObject();
        });
        backend.route("api/appResetPwd", req -> {
            JsonObject user = backend.require("users", "loginName", req.get("mobile"), "该手机号未注册");
            backend.checkSmsCode(req.get("mobile"), "2", req.get("secCode"));
            user.addProperty("password", req.get("password"));
            return new JsonObject();
        });
        backend.route("api/appUpdatePwd", req -> {
            JsonObject user = backend.user(req);
            if (!Backend.text(user, "password").equals(req.get("oldPwd"))) {
                throw new Backend.Fail(1, "原密码错误");
            }
            user.addProperty("password", req.get("newPwd"));
            return new JsonObject();
        });
        backend.route("api/updateNickName", req -> {
            backend.user(req).addProperty("nickName", req.get("nickName"));
            return new JsonObject();
        });
        backend.route("api/appUpdateImage", req -> {
            JsonObject user = backend.user(req);
            List<Path> image = req.files("image");
            if (image.isEmpty()) {
                throw new Backend.Fail(1, "请选择图片");
            }
            user.addProperty("imageUrl", backend.store(image.get(0)));
            return view(user);
        });
        backend.route("api/appResetLoginName", req -> {
            JsonObject user = backend.user(req);
            String mobile = req.get("mobile");
            if (backend.find("users", "loginName", mobile) != null) {
                throw new Backend.Fail(1, "该手机号已被绑定");
            }
            backend.checkSmsCode(mobile, "3", req.get("secCode"));
            user.addProperty("loginName", mobile);
            user.addProperty("mobile", mobile);
            return new JsonObject();
        });
    }

    /** A user as the app gets it: everything but the password. */
    static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
