/*
 * Stand-in for XUpdate's UpdateManager: asks the app's update service for the update URL with the
 * given parameters (POST unless isGet), hands the reply to the app's parser, and when the parser
 * finds an update shows a dialog offering it (the download link opens in the browser).
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager {

    public static class Builder {
        private final Context context;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private boolean isGet;
        private IUpdateHttpService httpService;
        private IUpdateParser parser;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /**
         * The colour is ignored because this stub shows a plain AlertDialog, while XUpdate uses it
         * to tint its own update prompt.
         */
        public Builder themeColor(int themeColor) {
            return this;
        }

        /**
         * The top image is ignored too, where XUpdate shows it at the head of its prompt.
         */
        public Builder topResId(int topResId) {
            return this;
        }

        public void update() {
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        UpdateEntity entity = parser.parseJson(result);
                        if (entity != null && entity.isHasUpdate()) {
                            showDialog(entity);
                        }
                    } catch (Exception e) {
                        onError(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            };
            if (isGet) {
                httpService.asyncGet(updateUrl, params, callback);
            } else {
                httpService.asyncPost(updateUrl, params, callback);
            }
        }

        private void showDialog(final UpdateEntity entity) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This stub opens the link in a browser, while XUpdate itself
                            // downloads the package and starts installing it.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
                        }
                    });
            if (entity.isIgnorable()) {
                dialog.setNegativeButton("忽略此版本", null);
            }
            dialog.show();
        }
    }
}
