package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenter1Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.databinding.ActivityWordDetailBinding;
import flc.ast.databinding.ActivityWordDetailBindingImpl;
import flc.ast.databinding.DialogRecordingLineStyleBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateBindsEachViewToTheIdItsTablePins() {
        ActivityWordDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_word_detail, null, false);
        assertEquals(ActivityWordDetailBindingImpl.class, binding.getClass());
        SparseIds ids = new SparseIds(ActivityWordDetailBindingImpl.sViewsWithIds);
        assertEquals(2, ids.slotOf(binding.ivBack));
        assertEquals(3, ids.slotOf(binding.ivCollect));
        assertEquals(12, ids.slotOf(binding.ivPlay));
        assertEquals(11, ids.slotOf(binding.tvMean));
        assertEquals(10, ids.slotOf(binding.tvPhAm));
        assertEquals(7, ids.slotOf(binding.tvPhEn));
        assertEquals(4, ids.slotOf(binding.tvWord));
    }

    @Test
    public void constructorOrderThatDiffersFromSlotOrderStillBindsTheRightViews() {
        DialogRecordingLineStyleBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_recording_line_style, null, false);
        assertEquals(2131362262, binding.icon.getId());
        assertEquals(2131363194, binding.recyclerView.getId());
        assertEquals(2131363416, binding.label.getId());
    }

    @Test
    public void bindFindsTheLayoutFromTheRootTagAndReturnsTheStoredBinding() {
        View root = inflater.inflate(R.layout.fragment_usu_user_center1, null);
        FragmentUsuUserCenter1Binding binding = DataBindingUtil.bind(root);
        assertSame(root.findViewById(R.id.flIncl), binding.flIncl.getRoot());
        assertSame(binding, DataBindingUtil.bind(root));
    }

    private static final class SparseIds {
        private final android.util.SparseIntArray map;

        SparseIds(android.util.SparseIntArray map) {
            this.map = map;
        }

        int slotOf(View view) {
            return map.get(view.getId(), -1);
        }
    }
}
