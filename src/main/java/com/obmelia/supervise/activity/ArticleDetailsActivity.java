/*
 * Shows one article. The title and publish time come at once from the ArticleBean passed in the
 * intent, while the body is fetched by id with a POST and rendered from HTML into the content
 * view. initData must read the extra before getArticleDetails runs, because the request uses that
 * bean's id. RichText's cache directory is set up before any rendering, and its state is cleared
 * in onDestroy.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.ArticleBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

public class ArticleDetailsActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_content)
    TextView tv_content;

    private ArticleBean articleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("详情");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The "articleBean" extra is required; the static startActivity below is the shown way to
        // supply it.
        articleBean = (ArticleBean) getIntent().getSerializableExtra("articleBean");
        tv_time.setText(articleBean.getPublishTime());
        tv_title.setText(articleBean.getTitle());
        RichText.initCacheDir(this);
        getArticleDetails();
    }

    public void getArticleDetails() {
        Map<String, String> map = new HashMap<>();
        // Only the passed bean's id, as text, is sent to the server.
        map.put("id", articleBean.getId() + "");
        PostRequest<BaseResult<ArticleBean>> request = HOkttps.<BaseResult<ArticleBean>>post(ConstantUrl.QUERYFOODPROPLDETAILS_URL)
                .tag(this).upJson(HOkttps.getParamJson(map)).isMultipart(false);
        request.execute(new DialogCallback<BaseResult<ArticleBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<ArticleBean>> response) {
                BaseResult<ArticleBean> result = response.body();
                ArticleBean data = result.dataObject;
                // On a nonzero code or a reply without an object the content view stays empty.
                // The reply's object is passed on exactly as received.
                if (result.code == 0 && data != null) {
                        setTextHtml(data);
                }
            }

            // On a network error nothing changes: the title and time stay shown and the content
            // view stays empty.
            @Override
            public void onError(Response<BaseResult<ArticleBean>> response) {
            }
        });
    }

    private void setTextHtml(ArticleBean publicityBean) {
        // Renders the HTML body into tv_content, loading images, center-cropping them and
        // auto-playing them. Taps on the content are disabled.
        RichText.fromHtml(publicityBean.getContent()).autoFix(true).autoPlay(true)
                .scaleType(ImageHolder.ScaleType.center_crop).size(Integer.MAX_VALUE, Integer.MIN_VALUE).noImage(false).
                resetSize(false).clickable(false).into(tv_content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RichText state tied to this activity, after the base class has torn down.
        RichText.clear(this);
    }

    /**
     * Stores the bean as a Serializable extra, the form initData reads back.
     */
    public static void startActivity(Activity activity, ArticleBean articleBean) {
        Intent intent = new Intent(activity, ArticleDetailsActivity.class);
        intent.putExtra("articleBean", articleBean);
        activity.startActivity(intent);
    }
}
