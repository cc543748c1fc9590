/*
 * Binds two operators parsed by Gson to ElectricOparatorAdapter in a bare RecyclerView, which
 * becomes the activity's whole content. It then checks each row's title against the operator's
 * name. It also checks that the logo loaded for that row has the expected colour in its top-left
 * pixel.
 */
package com.service.newpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.service.newpe.Model.ElectricOpertorModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ElectricOparatorAdapterTest extends PortalTest {

    @Test
    public void rowsShowEachOperatorsNameAndLogo() throws Exception {
        MainActivity activity = launch();
        ArrayList<ElectricOpertorModel> operators = new Gson().fromJson(
                "[{\"name\":\"Sunrise Gas\",\"img\":\"sunrise.png\"},{\"name\":\"Coastal Gas\",\"img\":\"coastal.png\"}]",
                new TypeToken<ArrayList<ElectricOpertorModel>>() {}.getType());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ElectricOparatorAdapter(operators, activity));
        // Making the list the content view lets it be laid out so both rows are created; idling
        // the looper runs that layout pass.
        activity.setContentView(list);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        // Expected ARGB of each logo's top-left pixel in list order: index 0 for sunrise.png,
        // index 1 for coastal.png.
        int[] colours = {0xFFE53935, 0xFF1E88E5};
        for (int row = 0; row < 2; row++) {
            assertEquals(operators.get(row).getName(), ((TextView) list.getChildAt(row).findViewById(R.id.item_title)).getText().toString());
            ImageView icon = list.getChildAt(row).findViewById(R.id.item_icon);
            // The logo is set some time after binding, so its drawable is polled until present
            // rather than read at once.
            waitUntil(() -> icon.getDrawable() != null);
            assertEquals(colours[row], ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
        }
    }
}
