/*
 * Tests the article list, which is reached from the main screen's article tab, loaded page by
 * page, and opens an article's details. The helper copies an article nine times, giving eleven
 * articles, so the first page holds ten and the eleventh comes with the next load. One test checks
 * the ordering, the second page and the details screen's HTML body. The other checks that a page
 * whose load failed arrives with the next pull.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.MainActivity;
import com.obmelia.supervise.MainActivityTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.fragment.ArticleFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ArticleActivityTest extends BackendTest {

    /** The article list of eleven articles, opened from the 宣传 tab, its first page shown. */
    private static ArticleActivity elevenArticles() {
        // Nine copies of the second article plus the two starting rows make eleven: ten fill the
        // first page and one is left over.
        for (int i = 0; i < 9; i++) {
            backend.table("articles").add(backend.table("articles").get(1).deepCopy());
        }
        login("1");
        MainActivity main = launch(MainActivity.class, MainActivity::startActivity);
        // The list is opened through the tab's "more" link, as a user reaches it.
        MainActivityTest.tab(main, R.id.na_article, ArticleFragment.class).findViewById(R.id.tv_more).performClick();
        ArticleActivity screen = next(main, ArticleActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        return screen;
    }

    @Test
    public void listsTheArticlesPageByPageAndShowsOnesHtmlBody() {
        ArticleActivity screen = elevenArticles();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        String shown = texts(screen);
        assertTrue(shown, shown.indexOf("如何正确储存剩饭剩菜") < shown.indexOf("食物中毒的预防"));
        ((SmartRefreshLayout) screen.findViewById(R.id.mRefreshLayout)).autoLoadmore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ArticleDetailsActivity details = next(screen, ArticleDetailsActivity.class);
        waitFor(() -> texts(details).contains("剩饭剩菜应尽快冷藏，食用前彻底加热。"));
        shown = texts(details);
        assertTrue(shown, shown.contains("如何正确储存剩饭剩菜\n2026-12-11 10:00:00\n"));
        // The body is rendered from HTML, so its text shows without the tags.
        assertTrue(shown, shown.contains("隔夜的凉拌菜不宜再吃。") && !shown.contains("<p>"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        ArticleActivity screen = elevenArticles();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The pull that follows the failure must still bring in the eleventh article.
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }
}
