/*
 * Robolectric checks on the app's generated resources. Every id in each nested class of R must
 * resolve to the name package:type/field. Each label array must be as long as its value array. The
 * store_btn text selector and button drawable must give the focus colour when pressed or focused,
 * and the unfocus colour otherwise.
 */
package akai.floatView.op.luffz;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * State sets are tried in this order: pressed, focused, then the empty set, which falls
     * through to the default item. Index i lines up with the expected colour arrays in the test.
     */
    private static final int[][] PRESSED_FOCUSED_NONE = {
        {android.R.attr.state_pressed}, {android.R.attr.state_focused}, {}
    };

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws IllegalAccessException {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // getFields returns the public fields, and getInt(null) reads each static id value.
            for (Field field : type.getFields()) {
                // For example, field main_settings in class xml must name
                // akai.floatView.op.luffz:xml/main_settings.
                assertEquals("akai.floatView.op.luffz:" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void labelsPairWithValuesAndSelectorsFollowTheirState() {
        int[][] pairs = {
            {R.array.person_size, R.array.person_size_value},
            {R.array.frame_time, R.array.frame_time_value},
            {R.array.random_time, R.array.random_time_value},
        };
        for (int[] pair : pairs) {
            // Only the lengths are compared, because labels and values are paired by index.
            assertEquals(res.getStringArray(pair[0]).length, res.getStringArray(pair[1]).length);
        }

        ColorStateList text = res.getColorStateList(R.drawable.store_btn_text, null);
        Drawable button = res.getDrawable(R.drawable.store_btn, null);
        int[] textColors = {R.color.store_btn_text_focus, R.color.store_btn_text_focus, R.color.store_btn_text_unfocus};
        int[] buttonColors = {R.color.store_btn_focus, R.color.store_btn_focus, R.color.store_btn_unfocus};
        for (int i = 0; i < PRESSED_FOCUSED_NONE.length; i++) {
            // The default 0 comes back only when no selector item matches the state.
            assertEquals(res.getColor(textColors[i], null), text.getColorForState(PRESSED_FOCUSED_NONE[i], 0));
            button.setState(PRESSED_FOCUSED_NONE[i]);
            // getCurrent is cast to ColorDrawable, so each state item of store_btn must be a plain
            // colour drawable.
            assertEquals(res.getColor(buttonColors[i], null), ((ColorDrawable) button.getCurrent()).getColor());
        }
    }
}
