/*
 * Builds the binding for a layout id by finding each needed view in the inflated root and passing
 * the views to that layout's binding constructor, then marks the new binding fully dirty. The
 * switch covers the app's screens, dialogs and list rows as well as the user-system screens, and
 * any other id yields null. The user centre and VIP centre cases first turn their included back
 * bar into a binding of its own with DataBindingUtil.bind. The back-bar layout also has its own
 * case, so it can be bound alone. Each case is independent, and only the shared tail after the
 * switch runs for all of them.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.usersysui.lib.databinding.DialogUsuTermPrivacyTipBindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin1BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenter1BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter1BindingImpl;
import com.valtaza.usersysui.lib.databinding.LayoutUsuVipBackBarBinding;
import flc.ast.databinding.ActivityActorLinesBinding;
import flc.ast.databinding.ActivityActorLinesDetailBinding;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.databinding.ActivityEngSentencePractiseBinding;
import flc.ast.databinding.ActivityEngTagDetailBinding;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityInputModeBinding;
import flc.ast.databinding.ActivityLetterTableBinding;
import flc.ast.databinding.ActivityListenModeBinding;
import flc.ast.databinding.ActivityPracticeResultBindingImpl;
import flc.ast.databinding.ActivitySentenceDetailBindingImpl;
import flc.ast.databinding.ActivityWordDetailBindingImpl;
import flc.ast.databinding.ActivityWordPractiseBindingImpl;
import flc.ast.databinding.DialogPlayAudioStyleBindingImpl;
import flc.ast.databinding.DialogReadLinesPractiseStyleBindingImpl;
import flc.ast.databinding.DialogReadPractiseStyleBindingImpl;
import flc.ast.databinding.DialogRecordingLineStyleBindingImpl;
import flc.ast.databinding.DialogRecordingVoiceStyle1BindingImpl;
import flc.ast.databinding.DialogRecordingVoiceStyleBindingImpl;
import flc.ast.databinding.DialogWordStudyStyleBindingImpl;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentReportBindingImpl;
import flc.ast.databinding.FragmentStudyBindingImpl;
import flc.ast.databinding.ItemRvActorDetailStyleBinding;
import flc.ast.databinding.ItemRvActorLineListStyleBinding;
import flc.ast.databinding.ItemRvActorLineStyleBinding;
import flc.ast.databinding.ItemRvAudioRecordStyleBinding;
import flc.ast.databinding.ItemRvCollectTabStyleBinding;
import flc.ast.databinding.ItemRvEngTagClassifyStyleBinding;
import flc.ast.databinding.ItemRvEngTagListChildStyleBinding;
import flc.ast.databinding.ItemRvEngTagListStyleBinding;
import flc.ast.databinding.ItemRvFailureStyleBinding;
import flc.ast.databinding.ItemRvListenStyleBinding;
import flc.ast.databinding.ItemRvOptionStyleBinding;
import flc.ast.databinding.ItemRvSentenceListStyleBindingImpl;

/**
 * Makes the binding of each layout from its inflated views, as the data-binding compiler's mapper
 * would: the views are looked up by id and handed to the Impl constructor in its order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Receives the root of an already inflated layout and only searches it. findViewById returns
     * null for an id that is not in that tree, and that null goes on to the constructor unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A case always assigns it before the break; the default case returns early, so
        // invalidateAll never sees it unset.
        ViewDataBinding binding;
        // Case labels must be constant expressions, so the R.layout ids used here have to be
        // compile-time constants in this module.
        switch (layoutId) {
            // Word detail: the back, collect and play icons, the meaning, both phonetic texts and
            // the word, seven views in all.
            case R.layout.activity_word_detail:
                binding = new ActivityWordDetailBindingImpl(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivCollect),
                        view.findViewById(R.id.ivPlay),
                        view.findViewById(R.id.tvMean),
                        view.findViewById(R.id.tvPhAm),
                        view.findViewById(R.id.tvPhEn),
                        view.findViewById(R.id.tvWord));
                break;
            // Word practice takes nineteen views. findViewById is generic, so each result is cast
            // to the type of its parameter, and an id on a view of another class throws
            // ClassCastException only when this case runs, not at compile time.
            case R.layout.activity_word_practise:
                binding = new ActivityWordPractiseBindingImpl(component, view,
                        view.findViewById(R.id.collectContainer),
                        view.findViewById(R.id.ivAm),
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivCollect),
                        view.findViewById(R.id.ivEn),
                        view.findViewById(R.id.ivPlay),
                        view.findViewById(R.id.tvConfirm),
                        view.findViewById(R.id.llAm),
                        view.findViewById(R.id.llEn),
                        view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.secondEvent1Container),
                        view.findViewById(R.id.event5Container),
                        view.findViewById(R.id.rvWord),
                        view.findViewById(R.id.progressBar),
                        view.findViewById(R.id.tvNum),
                        view.findViewById(R.id.tvPhAm),
                        view.findViewById(R.id.tvPhEn),
                        view.findViewById(R.id.tvTitle),
                        view.findViewById(R.id.tvWord));
                break;
            // Practice result takes eleven views, with tvAgain second, right after the circle
            // progress. Two arguments of the same type can be swapped without a compile error, and
            // each field would then quietly hold the other view.
            case R.layout.activity_practice_result:
                binding = new ActivityPracticeResultBindingImpl(component, view,
                        view.findViewById(R.id.circleProgress),
                        view.findViewById(R.id.tvAgain),
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.llFailure),
                        view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.rvRecord),
                        view.findViewById(R.id.tvCorrectNum),
                        view.findViewById(R.id.tvErrorNum),
                        view.findViewById(R.id.tvReview),
                        view.findViewById(R.id.tvRate),
                        view.findViewById(R.id.tvTotalNum));
                break;
            // Sentence detail takes twelve views, including the input, listen and read mode
            // entries and the loop-play row.
            case R.layout.activity_sentence_detail:
                binding = new ActivitySentenceDetailBindingImpl(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivCollect),
                        view.findViewById(R.id.ivPlay),
                        view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container),
                        view.findViewById(R.id.tvChinese),
                        view.findViewById(R.id.tvEng),
                        view.findViewById(R.id.tvIndex),
                        view.findViewById(R.id.tvInputMode),
                        view.findViewById(R.id.tvListenMode),
                        view.findViewById(R.id.llLoopPlay),
                        view.findViewById(R.id.tvReadMode));
                break;
            // Play-audio dialog: only its two icons, found by the ids first_icon and second_icon.
            case R.layout.dialog_play_audio_style:
                binding = new DialogPlayAudioStyleBindingImpl(component, view,
                        view.findViewById(R.id.first_icon),
                        view.findViewById(R.id.second_icon));
                break;
            // Lines read-aloud dialog: the close and record icons, the record row, the lines list
            // and the recordings list rvRecord.
            case R.layout.dialog_read_lines_practise_style:
                binding = new DialogReadLinesPractiseStyleBindingImpl(component, view,
                        view.findViewById(R.id.ivClose),
                        view.findViewById(R.id.ivRecord),
                        view.findViewById(R.id.llRecord),
                        view.findViewById(R.id.rvLines),
                        view.findViewById(R.id.rvRecord));
                break;
            // Read-practice dialog takes seven views, with the Chinese and English text last.
            case R.layout.dialog_read_practise_style:
                binding = new DialogReadPractiseStyleBindingImpl(component, view,
                        view.findViewById(R.id.ivClose),
                        view.findViewById(R.id.ivPlay),
                        view.findViewById(R.id.ivRecord),
                        view.findViewById(R.id.llRecord),
                        view.findViewById(R.id.rvRecord),
                        view.findViewById(R.id.tvChinese),
                        view.findViewById(R.id.tvEnglish));
                break;
            // Recording-lines dialog: the end icon, the recordings list and the duration text.
            case R.layout.dialog_recording_line_style:
                binding = new DialogRecordingLineStyleBindingImpl(component, view,
                        view.findViewById(R.id.ivEnd),
                        view.findViewById(R.id.rvRecord),
                        view.findViewById(R.id.tvDuration));
                break;
            // The style1 recording dialog: only the end icon and the duration text.
            case R.layout.dialog_recording_voice_style1:
                binding = new DialogRecordingVoiceStyle1BindingImpl(component, view,
                        view.findViewById(R.id.ivEnd),
                        view.findViewById(R.id.tvDuration));
                break;
            // Passes no views, only the int 0, so this constructor has a different shape from all
            // the other cases.
            case R.layout.dialog_recording_voice_style:
                binding = new DialogRecordingVoiceStyleBindingImpl(component, view, 0);
                break;
            // Word-study hint dialog: its close and start icons.
            case R.layout.dialog_word_study_style:
                binding = new DialogWordStudyStyleBindingImpl(component, view,
                        view.findViewById(R.id.ivStudyHintClose),
                        view.findViewById(R.id.ivStudyHintStart));
                break;
            // Report fragment takes eleven views, from the bar chart to the week title text.
            case R.layout.fragment_report:
                binding = new FragmentReportBindingImpl(component, view,
                        view.findViewById(R.id.barChart),
                        view.findViewById(R.id.attendButton),
                        view.findViewById(R.id.topContainer),
                        view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container),
                        view.findViewById(R.id.attendTipText),
                        view.findViewById(R.id.continuousDaysText),
                        view.findViewById(R.id.selectDateButton),
                        view.findViewById(R.id.totalDaysText),
                        view.findViewById(R.id.todayLearnText),
                        view.findViewById(R.id.weekTitleText));
                break;
            // Study fragment takes eight views, ending with the rvRecord list.
            case R.layout.fragment_study:
                binding = new FragmentStudyBindingImpl(component, view,
                        view.findViewById(R.id.sentencePractiseButton),
                        view.findViewById(R.id.wordPractiseButton),
                        view.findViewById(R.id.topContainer),
                        view.findViewById(R.id.actorLinesMoreButton),
                        view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.secondEvent1Container),
                        view.findViewById(R.id.studyEvent5Container),
                        view.findViewById(R.id.rvRecord));
                break;
            // Sentence list row: the background image iv_bg, the selection icon, and the title and
            // content text.
            case R.layout.item_rv_sentence_list_style:
                binding = new ItemRvSentenceListStyleBindingImpl(component, view,
                        view.findViewById(R.id.iv_bg),
                        view.findViewById(R.id.ivSelect),
                        view.findViewById(R.id.tvTitle),
                        view.findViewById(R.id.tvContent));
                break;
            // The content TextView is found by the id tvContentText, although the field it fills
            // is named tvContent.
            case R.layout.dialog_usu_term_privacy_tip:
                binding = new DialogUsuTermPrivacyTipBindingImpl(component, view,
                        view.findViewById(R.id.tvAgree),
                        view.findViewById(R.id.tvContentText),
                        view.findViewById(R.id.tvDisagree));
                break;
            // The fifth argument, found by tvLogin, fills the btnLogin field, which is typed
            // Button.
            case R.layout.fragment_usu_phone_login1:
                binding = new FragmentUsuPhoneLogin1BindingImpl(component, view,
                        view.findViewById(R.id.cbAgree),
                        view.findViewById(R.id.etCode),
                        view.findViewById(R.id.etPhone),
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.tvLogin),
                        view.findViewById(R.id.tvSendCode),
                        view.findViewById(R.id.tvPrivacy));
                break;
            // The header comes from containerUser. The included back bar is bound before the outer
            // constructor runs, so it is handed in as a binding and not as a view.
            case R.layout.fragment_usu_user_center1:
                binding = new FragmentUsuUserCenter1BindingImpl(component, view,
                        view.findViewById(R.id.containerUser),
                        DataBindingUtil.bind(view.findViewById(R.id.flIncl)),
                        view.findViewById(R.id.ivAvatar),
                        view.findViewById(R.id.llUser),
                        view.findViewById(R.id.llVip),
                        view.findViewById(R.id.llBindPhone),
                        view.findViewById(R.id.llModifyPhone),
                        view.findViewById(R.id.tvLogin),
                        view.findViewById(R.id.tvLogout),
                        view.findViewById(R.id.tvNickname),
                        view.findViewById(R.id.tvPhone),
                        view.findViewById(R.id.tvUserId),
                        view.findViewById(R.id.tvVipState),
                        view.findViewById(R.id.llSetting));
                break;
            // Fourteen arguments, with the sixth being the bound back bar in the flIncl slot of
            // FragmentUsuVipCenter1Binding.
            case R.layout.fragment_usu_vip_center1:
                binding = new FragmentUsuVipCenter1BindingImpl(component, view,
                        view.findViewById(R.id.btnBuy),
                        view.findViewById(R.id.cbAlipay),
                        view.findViewById(R.id.cbWechat),
                        view.findViewById(R.id.containerAlipay),
                        view.findViewById(R.id.containerWechat),
                        DataBindingUtil.bind(view.findViewById(R.id.flIncl)),
                        view.findViewById(R.id.llPayWay),
                        view.findViewById(R.id.llAgreement),
                        view.findViewById(R.id.rvPackage),
                        view.findViewById(R.id.rvRights),
                        view.findViewById(R.id.tvAgreement),
                        view.findViewById(R.id.tvPrice),
                        view.findViewById(R.id.tvVipExpire),
                        view.findViewById(R.id.tvUserName));
                break;
            // Actor lines list: the binding class itself is built here, with no Impl subclass,
            // from the back icon, an event container and the list.
            case R.layout.activity_actor_lines:
                binding = new ActivityActorLinesBinding(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.event5Container),
                        view.findViewById(R.id.rvActorLineList));
                break;
            // Actor lines detail takes eleven views: the cover, play, previous, next, loop and
            // practise controls, plus the lines list and the description and title text.
            case R.layout.activity_actor_lines_detail:
                binding = new ActivityActorLinesDetailBinding(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivCollect),
                        view.findViewById(R.id.ivCover),
                        view.findViewById(R.id.ivActorLinesDetailPractise),
                        view.findViewById(R.id.ivActorLinesDetailLoop),
                        view.findViewById(R.id.ivPlay),
                        view.findViewById(R.id.ivActorLinesDetailPre),
                        view.findViewById(R.id.ivActorLinesDetailNext),
                        view.findViewById(R.id.rvLines),
                        view.findViewById(R.id.tvDesc),
                        view.findViewById(R.id.tvTitle));
                break;
            // Collection screen: the back icon, the list, the tab strip and the tvEmpty text.
            case R.layout.activity_collect:
                binding = new ActivityCollectBinding(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.rvCollectList),
                        view.findViewById(R.id.rvCollectTab),
                        view.findViewById(R.id.tvEmpty));
                break;
            // Sentence practice: the back icon and the sentence list.
            case R.layout.activity_eng_sentence_practise:
                binding = new ActivityEngSentencePractiseBinding(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.rvSentenceList));
                break;
            // Tag detail takes thirteen views, including the phonetic play button, the phonetic
            // image and scroll view, and the word-sample list.
            case R.layout.activity_eng_tag_detail:
                binding = new ActivityEngTagDetailBinding(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivPlay),
                        view.findViewById(R.id.ivPhoneticPlay),
                        view.findViewById(R.id.ivPhoneticImg),
                        view.findViewById(R.id.ivRecord),
                        view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container),
                        view.findViewById(R.id.rvWordSample),
                        view.findViewById(R.id.svPhonetic),
                        view.findViewById(R.id.tvType),
                        view.findViewById(R.id.tvPhonetic),
                        view.findViewById(R.id.tvDesc),
                        view.findViewById(R.id.tvTitle));
                break;
            // Input mode takes eight views. Its ids must match the layout exactly, so renaming one
            // there means renaming it here as well, or the R.id reference fails to compile.
            case R.layout.activity_input_mode:
                binding = new ActivityInputModeBinding(component, view,
                        view.findViewById(R.id.ivauA54BackAc),
                        view.findViewById(R.id.ivS4AudioAc),
                        view.findViewById(R.id.btnLuS0IdeAc),
                        view.findViewById(R.id.btnLuS1IdeAc),
                        view.findViewById(R.id.sbInput),
                        view.findViewById(R.id.rvWords),
                        view.findViewById(R.id.rvOptions),
                        view.findViewById(R.id.tvChinese));
                break;
            // Letter table: the back icon and the letter list.
            case R.layout.activity_letter_table:
                binding = new ActivityLetterTableBinding(component, view,
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.rvLetter));
                break;
            // Listen mode takes seven views, including the progress seek bar and the done and
            // reset text.
            case R.layout.activity_listen_mode:
                binding = new ActivityListenModeBinding(component, view,
                        view.findViewById(R.id.ivAudio),
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.rvSentence),
                        view.findViewById(R.id.sbProgress),
                        view.findViewById(R.id.tvCn),
                        view.findViewById(R.id.tvInputDone),
                        view.findViewById(R.id.tvReset));
                break;
            // Collect tab row: the title and a plain view found by the id view.
            case R.layout.item_rv_collect_tab_style:
                binding = new ItemRvCollectTabStyleBinding(component, view,
                        view.findViewById(R.id.tvTitle),
                        view.findViewById(R.id.view));
                break;
            // Failure row: the word and its meaning.
            case R.layout.item_rv_failure_style:
                binding = new ItemRvFailureStyleBinding(component, view,
                        view.findViewById(R.id.tvWord),
                        view.findViewById(R.id.tvMeaning));
                break;
            // Listen row: the input box itemEt and the word text.
            case R.layout.item_rv_listen_style:
                binding = new ItemRvListenStyleBinding(component, view,
                        view.findViewById(R.id.itemEt),
                        view.findViewById(R.id.tvWord));
                break;
            // Actor line row: the avatar, the actor name and the content text.
            case R.layout.item_rv_actor_line_style:
                binding = new ItemRvActorLineStyleBinding(component, view,
                        view.findViewById(R.id.ivAvatar),
                        view.findViewById(R.id.tvActorName),
                        view.findViewById(R.id.tvCommonAudioItemContent));
                break;
            // Tag list child row: the phonetic text and its selection icon.
            case R.layout.item_rv_eng_tag_list_child_style:
                binding = new ItemRvEngTagListChildStyleBinding(component, view,
                        view.findViewById(R.id.tvPhonetic),
                        view.findViewById(R.id.ivSelectPhonetic));
                break;
            // Tag list row: the title, the nested list rvList and the lineGuide view.
            case R.layout.item_rv_eng_tag_list_style:
                binding = new ItemRvEngTagListStyleBinding(component, view,
                        view.findViewById(R.id.tvTitle),
                        view.findViewById(R.id.rvList),
                        view.findViewById(R.id.lineGuide));
                break;
            // Audio record row takes five views: the play icon, the name, the seek bar, the
            // duration and the wave view.
            case R.layout.item_rv_audio_record_style:
                binding = new ItemRvAudioRecordStyleBinding(component, view,
                        view.findViewById(R.id.ivPlay),
                        view.findViewById(R.id.tvAudioName),
                        view.findViewById(R.id.dsbAudio),
                        view.findViewById(R.id.tvAudioDuration),
                        view.findViewById(R.id.audioWave));
                break;
            // Option row: a single view, the word text.
            case R.layout.item_rv_option_style:
                binding = new ItemRvOptionStyleBinding(component, view,
                        view.findViewById(R.id.tvWord));
                break;
            // Actor detail row: the English text first, then the Chinese.
            case R.layout.item_rv_actor_detail_style:
                binding = new ItemRvActorDetailStyleBinding(component, view,
                        view.findViewById(R.id.tvEn),
                        view.findViewById(R.id.tvCh));
                break;
            // Uses the same two ids as the collect tab row, title and view, but builds a separate
            // binding class.
            case R.layout.item_rv_eng_tag_classify_style:
                binding = new ItemRvEngTagClassifyStyleBinding(component, view,
                        view.findViewById(R.id.tvTitle),
                        view.findViewById(R.id.view));
                break;
            // Actor list row: the avatar image and the name.
            case R.layout.item_rv_actor_line_list_style:
                binding = new ItemRvActorLineListStyleBinding(component, view,
                        view.findViewById(R.id.imgActorListAvatar),
                        view.findViewById(R.id.tvActorListName));
                break;
            // Home screen: the fragment container and the four tab texts for home, study, report
            // and mine.
            case R.layout.activity_home:
                binding = new ActivityHomeBinding(component, view,
                        view.findViewById(R.id.flContainer),
                        view.findViewById(R.id.tvTabHome),
                        view.findViewById(R.id.tvTabStudy),
                        view.findViewById(R.id.tvTabReport),
                        view.findViewById(R.id.tvTabMine));
                break;
            // Home fragment takes six views, from the pronouncer view to the learn text.
            case R.layout.fragment_home:
                binding = new FragmentHomeBinding(component, view,
                        view.findViewById(R.id.vPronouncer),
                        view.findViewById(R.id.rvClassify),
                        view.findViewById(R.id.rvTagList),
                        view.findViewById(R.id.tvLetterTable),
                        view.findViewById(R.id.tvCollect),
                        view.findViewById(R.id.tvLearn));
                break;
            // The back bar on its own takes one view. The two centre cases get the same binding
            // type through DataBindingUtil.bind, whose result is cast to their flIncl parameter
            // type.
            case R.layout.layout_usu_vip_back_bar:
                binding = new LayoutUsuVipBackBarBinding(component, view, view.findViewById(R.id.ivBack));
                break;
            // An unknown layout id returns null at once and skips invalidateAll, so callers of
            // this method get a null binding for it.
            default:
                return null;
        }
        // Marks every binding expression dirty, so the first pass after construction evaluates all
        // of them rather than only those changed later.
        binding.invalidateAll();
        return binding;
    }
}
