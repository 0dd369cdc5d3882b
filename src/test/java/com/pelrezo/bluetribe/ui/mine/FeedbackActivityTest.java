package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job K5 (send feedback), from Settings: its empty-content check, the category, the counter and the
 * two-picture limit.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * The picture cell's operation (delete) button; the add cell has it hidden.
     */
    private static View operation(ViewGroup pictures, int i) {
        return pictures.getChildAt(i).findViewById(R.id.iv_operation);
    }

    @Test
    public void feedbackNeedsContentTakesTwoPicturesAndThanksTheUser() throws Exception {
        AppHost.server();
        AppHost.tap(AppHost.openSettings("13400000071"), R.id.rl_feedback);
        FeedbackActivity feedback = AppHost.openNext();
        AppHost.tap(feedback, R.id.tv_submit);
        assertEquals(feedback.getString(R.string.feedback_hit3), AppHost.toast());

        AppHost.tap(feedback, R.id.rl_product);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.iv_product).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.iv_function_question).getVisibility());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("Voice is slow");
        assertEquals("13/300", ((TextView) feedback.findViewById(R.id.tv_et_size)).getText().toString());

        ViewGroup pictures = feedback.findViewById(R.id.tf_user_img);
        for (String name : new String[]{"first", "second"}) {
            AppHost.tap(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.iv_img));
            AppHost.pickPicture(feedback, AppHost.picture(name));
        }
        // Two pictures and no add cell left.
        assertEquals(2, pictures.getChildCount());
        assertEquals(View.VISIBLE, operation(pictures, 1).getVisibility());
        AppHost.tap(operation(pictures, 0));
        assertEquals(2, pictures.getChildCount());
        assertEquals(View.GONE, operation(pictures, 1).getVisibility());

        // The tap's second passes: the app's 1 s wait, then its thanks.
        AppHost.tap(feedback, R.id.tv_submit);
        assertEquals("提交成功", AppHost.toast());
        assertTrue(feedback.isFinishing());
    }
}
