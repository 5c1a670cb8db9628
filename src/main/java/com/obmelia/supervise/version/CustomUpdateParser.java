/*
 * Converts the server's version-check JSON into an XUpdate UpdateEntity, mapping status, forced
 * flag, version name, notes and download URL from the parsed AppVersion.
 */
package com.obmelia.supervise.version;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.zj.public_lib.utils.JsonUtil;
import com.zj.public_lib.utils.Logutil;

public class CustomUpdateParser implements IUpdateParser {
    /**
     * 解析服务端返回的json数据
     *
     * @param json 服务端返回的json数据
     * @return 更新实体
     * @throws Exception 解析json异常
     */
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        Log.e("dev","dev======"+json);
        AppVersion version = JsonUtil.json2pojo(json,AppVersion.class);
        // Only a response with code 0 is mapped; a failed parse or any other code falls through to
        // null.
        if (version != null && version.getCode() ==0) {
            boolean hasUpdate = "1".equals(version.getDataObject().getStatus());
            // "1".equals tolerates null, so a missing status means no update and a missing
            // isForces means the update can be skipped.
            boolean isIgnorable = !"1".equals(version.getDataObject().getIsForces());
            Logutil.e("dev===========hasUpdate==="+hasUpdate);
            Logutil.e("dev===========isIgnorable==="+isIgnorable);
            // The toast shows only when AppUpdateService.index is 12.
            if (!hasUpdate && AppUpdateService.index == 12){
                ToastUtils.showShort("没有新版本", 1000);
            }
            // Version code is fixed at 1 and size at 0.
            return new UpdateEntity()
                    .setHasUpdate(hasUpdate)
                    .setIsIgnorable(isIgnorable)
                    .setVersionCode(1)
                    .setVersionName(version.getDataObject().getVersion())
                    .setUpdateContent(version.getDataObject().getRemarks())
                    .setDownloadUrl(version.getDataObject().getEditionUrl())
                    .setSize(0L);
        }
        return null;
    }
}
