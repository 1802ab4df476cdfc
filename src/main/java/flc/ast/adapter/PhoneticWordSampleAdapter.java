package flc.ast.adapter;

import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import provider.PhoneticWordSampleProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticWordSampleAdapter extends StkProviderMultiAdapter<PhoneticDetail.WordSample> {
    public PhoneticDetail.WordSample playingSample;

    /**
     * A single provider on view type 1. It receives this adapter, which carries playingSample as
     * shared state.
     */
    public PhoneticWordSampleAdapter() {
        super(1);
        addItemProvider(new PhoneticWordSampleProvider(this));
    }
}
