/*
 * Checks how the dialog callback handles a raw login request. A successful reply is parsed into a
 * BaseResult carrying a UserBean. A refused login still arrives at onSuccess, with code 1 and no
 * data. An HTTP error reaches onError with its exception.
 */
package com.obmelia.supervise.callback;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.bean.UserBean;
import com.obmelia.supervise.constant.ConstantUrl;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class DialogCallbackTest extends BackendTest {

    /** Posts the login and keeps what reaches onSuccess (the body) or onError (the exception). */
    private static AtomicReference<Object> login(String url, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", "13800000001");
        map.put("password", password);
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The login body is sent as JSON built from the map.
        HOkttps.<BaseResult<UserBean>>post(url).upJson(HOkttps.getParamJson(map))
                .execute(new DialogCallback<BaseResult<UserBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<UserBean>> response) {
                        outcome.set(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResult<UserBean>> response) {
                        outcome.set(response.getException());
                    }
                });
        // The request completes asynchronously, so the helper waits until either callback has
        // stored a non-null outcome.
        waitFor(() -> outcome.get() != null);
        return outcome;
    }

    @Test
    public void successParsesTheReplyIntoTheBean() {
        BaseResult<UserBean> result = (BaseResult<UserBean>) login(ConstantUrl.LOGIN_URL, "123456").get();
        // Code 0 marks an accepted login.
        assertEquals(0, result.code);
        assertEquals("1", result.dataObject.getUserId());
        assertNotNull(result.dataObject.getAccToken());

        // A wrong password is not an HTTP failure: the server replies normally, so the reply is
        // parsed and passed to onSuccess.
        BaseResult<UserBean> refused = (BaseResult<UserBean>) login(ConstantUrl.LOGIN_URL, "wrong").get();
        assertEquals(1, refused.code);
        assertEquals("用户名或密码错误", refused.retMsg);
        assertNull(refused.dataObject);
    }

    @Test
    public void aFailedRequestReachesOnError() {
        Object error = login(ConstantUrl.BASE_URL + "api/noSuchCall", "123456").get();
        // The unknown path returns HTTP 404, and the exception's message carries that status.
        assertEquals("HTTP 404", ((Throwable) error).getMessage());
    }
}
