/*
 * Walks the help menu. Its question entry starts the common-questions screen, whose expandable
 * list has four groups: the first holds four answers and the second none. That screen's back arrow
 * finishes it. The opinion entry starts the feedback screen, which shows its title. Both screens
 * are built from the Intents the clicks recorded.
 */
package com.evdavik.polo.me;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpFeedbackActivityTest extends AppTest {

    /** The help menu opens the common questions (four groups) and the opinion page. */
    @Test
    public void helpMenu() {
        HelpFeedbackActivity help = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        click(help.findViewById(R.id.tv_question));
        CommonQuestionActivity questions = Robolectric.buildActivity(CommonQuestionActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        ExpandableListView view = questions.findViewById(R.id.elv_view);
        ExpandableListAdapter list = view.getExpandableListAdapter();
        assertEquals(4, list.getGroupCount());
        assertEquals("小问题", list.getGroup(0));
        // expandGroup returns true only when the group was collapsed and is now expanded; group 1
        // expands even though it has no children.
        assertTrue(view.expandGroup(0) && view.expandGroup(1));
        assertEquals(4, list.getChildrenCount(0));
        assertEquals(0, list.getChildrenCount(1));
        click(questions.findViewById(R.id.iv_layout_back));
        assertTrue(questions.isFinishing());

        click(help.findViewById(R.id.tv_opinion));
        OpinionFeedbackActivity opinion = Robolectric.buildActivity(OpinionFeedbackActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("意见与反馈", ((TextView) opinion.findViewById(R.id.tv_title)).getText().toString());
    }
}
