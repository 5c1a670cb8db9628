package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ArticleActivityTest extends BackendTest {

    @Test
    public void listsTheArticlesAndShowsOnesHtmlBody() {
        login("1");
        ArticleActivity screen = launch(ArticleActivity.class, ArticleActivity::startActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        String shown = texts(screen);
        assertTrue(shown, shown.indexOf("如何正确储存剩饭剩菜") < shown.indexOf("食物中毒的预防"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ArticleDetailsActivity details = next(screen, ArticleDetailsActivity.class);
        waitFor(() -> texts(details).contains("剩饭剩菜应尽快冷藏，食用前彻底加热。"));
        shown = texts(details);
        assertTrue(shown, shown.contains("如何正确储存剩饭剩菜\n2026-12-11 10:00:00\n"));
        assertTrue(shown, shown.contains("隔夜的凉拌菜不宜再吃。") && !shown.contains("<p>"));
    }
}
