/*
 * Tests the home tab and the phonetic, letter, practice, result, word detail, dialog and
 * collection screens by starting activities with Robolectric and tapping views where they are
 * drawn. Before each test, TestSupport.reset clears the fast-click time and singleton statics left
 * by earlier tests in the shared process. press advances the main looper 600 ms before tapping, so
 * the fast-click guard lets the click through, and leaves the posted work queued; tap adds an
 * idle. runsUntil then steps through queued tasks one at a time, so a test can check a passing
 * state such as a sample being highlighted while it plays. next reads the intent a context
 * started, checks its target class and builds that activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.EngTagDetailActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LetterTableActivity;
import flc.ast.activity.PracticeResultActivity;
import flc.ast.activity.WordDetailActivity;
import flc.ast.activity.WordPractiseActivity;
import flc.ast.adapter.LearnWordAdapter;
import flc.ast.adapter.LetterAdapter;
import flc.ast.adapter.PhoneticWordSampleAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.LearnDialog;
import flc.ast.dialog.PlayAudioDialog;
import flc.ast.fragment.HomeFragment;

/** The home tab and the word and phonetic screens, run from the app's main screen. */
@RunWith(RobolectricTestRunner.class)
public class WordsAndPhoneticsTest {

    @org.junit.Before
    public void setUp() throws Exception {
        // The last-click time is set far in the past, so this test's first tap is not dropped as
        // too close to one from an earlier test.
        TestSupport.reset();
    }

    private static void idle() {
        // Runs only tasks already due at the current looper time; later delayed ones stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one started, created from its intent. */
    private static <T extends Activity> T next(android.content.Context from, Class<T> type) {
        // Robolectric keeps separate queues of started intents for an activity and for the
        // Application, so the lookup follows the context's type.
        Intent intent = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                : shadowOf((Application) from).getNextStartedActivity();
        // The class check catches a tap that started a different screen before any activity is
        // built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static void clickRow(RecyclerView list, int position, int childId) {
        tap(rowView(list, position, childId));
    }

    private static View rowView(RecyclerView list, int position, int childId) {
        View item = TestSupport.row(list, position);
        // A childId of 0 means the whole row.
        return childId == 0 ? item : item.findViewById(childId);
    }

    /** Runs the main looper's tasks one by one until the state holds, e.g. a sound has started but not ended. */
    private static boolean runsUntil(java.util.function.BooleanSupplier state) {
        // The cap of 50 tasks ends the loop with false if the state never appears, instead of
        // running forever.
        for (int i = 0; i < 50 && !state.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return state.getAsBoolean();
    }

    /** A tap the screens take: later than their fast-click guard allows. */
    private static void tap(View view) {
        press(view);
        idle();
    }

    /** The same tap with its click left queued, for runsUntil. */
    private static void press(View view) {
        // 600 ms of looper time between taps puts each click past the screens' fast-click window.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        TestSupport.tap(view);
    }

    private static String lastSpoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    private static String lastToast() {
        // The idle shows a toast that a click posted before the latest toast is read.
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static HomeFragment homeTab() {
        HomeActivity home = start(HomeActivity.class, null);
        // The home tab is taken to be the first fragment the activity adds.
        return (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homeTabShowsTheChartAndOpensSymbolLetterTableAndCollection() {
        HomeFragment tab = homeTab();
        FragmentHomeBinding binding = tab.mDataBinding;
        RecyclerView rows = binding.rvTagList;
        // The classify list holds two entries; selecting the second switches rvTagList to the
        // group rows checked below.
        assertEquals(2, binding.rvClassify.getAdapter().getItemCount());
        clickRow(binding.rvClassify, 1, 0);
        idle();
        // Row 0's nested list is fetched before row 0 is tapped. It needs row 0's view holder to
        // exist already, or this throws.
        RecyclerView symbols = (RecyclerView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvList);
        // Only the first group row shows its guide line.
        assertEquals(View.VISIBLE, rowView(rows, 0, R.id.lineGuide).getVisibility());
        assertEquals(View.GONE, rowView(rows, 1, R.id.lineGuide).getVisibility());
        clickRow(rows, 0, 0);
        clickRow(symbols, 0, 0);
        EngTagDetailActivity detail = next(tab.getActivity(), EngTagDetailActivity.class);
        // The first symbol of the first group opens a detail screen that shows [p], the symbol in
        // brackets.
        assertEquals("[p]", detail.mDataBinding.tvPhonetic.getText().toString());
        tap(binding.tvLetterTable);
        next(tab.getActivity(), LetterTableActivity.class);
        tap(binding.tvCollect);
        next(tab.getActivity(), CollectActivity.class);
    }

    @Test
    public void phoneticDetailSoundsTheSymbolAndHighlightsThePlayingSample() {
        // The extras are read under the keys data, title and type; the detail shows data in
        // brackets, as [iː].
        Intent intent = new Intent().putExtra("data", "iː").putExtra("title", "Vowels").putExtra("type", "Monophthongs");
        EngTagDetailActivity detail = start(EngTagDetailActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), EngTagDetailActivity.class));
        assertEquals("[iː]", detail.mDataBinding.tvPhonetic.getText().toString());
        assertEquals("Vowels", detail.mDataBinding.tvTitle.getText().toString());
        assertTrue(detail.mDataBinding.tvDesc.getText().length() > 0);
        tap(detail.mDataBinding.ivPhoneticPlay);
        // Playing the symbol speaks a sample word, which the test expects to be "see" for iː.
        assertEquals("see", lastSpoken());
        PhoneticWordSampleAdapter samples = EngTagDetailActivity.getWordSampleAdapter(detail);
        // press leaves the click queued, so runsUntil can stop while sample 1 is the one marked
        // playing.
        press(rowView(detail.mDataBinding.rvWordSample, 1, R.id.ivWordSampleVoice));
        assertTrue(runsUntil(() -> samples.playingSample == samples.getItem(1)));
        assertEquals("tea", lastSpoken());
        // Running the rest of the queue lets the sound end, which must clear the highlight.
        idle();
        assertNull(samples.playingSample);
    }

    @Test
    public void phoneticDetailRecordsRefusesTooShortStopsAndPlaysBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting RECORD_AUDIO lets the record tap start recording without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        org.robolectric.android.controller.ActivityController<EngTagDetailActivity> screen = Robolectric.buildActivity(
                EngTagDetailActivity.class, new Intent(app, EngTagDetailActivity.class).putExtra("data", "iː")).setup();
        EngTagDetailActivity detail = screen.get();
        // The play-back button stays hidden until a recording exists.
        assertFalse(detail.mDataBinding.ivPlayRecord.isShown());
        tap(detail.mDataBinding.ivRecord);
        idle();
        assertTrue(EngTagDetailActivity.getCirclePop(detail).popupWindow.isShowing());
        // Real time, not looper time, separates the taps: stopping after 300 ms is under the 1 s
        // minimum, so the toast is expected and recording goes on.
        Thread.sleep(300);
        tap(detail.mDataBinding.ivRecord);
        assertEquals("A recording cannot be shorter than 1 s", lastToast());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // After 300 + 1000 ms of real time and 500 ms of looper ticks, the test expects the timer
        // to read one whole second.
        assertEquals("00:00:01", EngTagDetailActivity.getTvDuration(detail).getText().toString());
        Thread.sleep(300);
        // ivEnd ends the recording and must close the popup and show the play-back button.
        tap(EngTagDetailActivity.getIvEnd(detail));
        idle();
        assertFalse(EngTagDetailActivity.getCirclePop(detail).popupWindow.isShowing());
        assertTrue(detail.mDataBinding.ivPlayRecord.isShown());
        // ShadowMediaPlayer can only play a data source with registered info, here the recorded
        // file at 2000 ms and no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                EngTagDetailActivity.getAudioRecorder(detail).filePath), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        tap(detail.mDataBinding.ivPlayRecord);
        idle();
        // The play-back button stays selected while the recording plays.
        assertTrue(detail.mDataBinding.ivPlayRecord.isSelected());
        // leaving the screen ends the playback
        screen.pause().stop().destroy();
        assertFalse(detail.mDataBinding.ivPlayRecord.isSelected());
    }

    @Test
    public void letterTableListsTwentySixLettersAndHighlightsThePlayingOne() {
        LetterTableActivity table = start(LetterTableActivity.class, null);
        LetterAdapter letters = (LetterAdapter) table.mDataBinding.rvLetter.getAdapter();
        // One row per letter, laid out two to a line by the grid.
        assertEquals(26, letters.getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) table.mDataBinding.rvLetter.getLayoutManager()).getSpanCount());
        // Position 2 is the third letter, so the selected letter must be C.
        press(rowView(table.mDataBinding.rvLetter, 2, 0));
        assertTrue(runsUntil(() -> letters.selectedLetter != null));
        assertEquals("C", letters.selectedLetter.upper);
        // The playing letter's text colour must differ from the colour of an idle row.
        assertTrue(((TextView) rowView(table.mDataBinding.rvLetter, 2, R.id.tvLetter)).getCurrentTextColor()
                != ((TextView) rowView(table.mDataBinding.rvLetter, 0, R.id.tvLetter)).getCurrentTextColor());
        idle();
        // When the queued sound finishes, the selection is cleared.
        assertNull(letters.selectedLetter);
    }

    @Test
    public void wordPracticeJudgesEachChoiceCountsItAndEndsOnTheResult() {
        WordPractiseActivity practice = start(WordPractiseActivity.class, null);
        LearnWordAdapter options = (LearnWordAdapter) practice.mDataBinding.rvWord.getAdapter();
        EnWord first = options.currentWord;
        assertEquals(first.word_name, practice.mDataBinding.tvWord.getText().toString());
        // The counter shows the current word's place among ten.
        assertEquals("1/10", practice.mDataBinding.tvNum.getText().toString());
        tap(practice.mDataBinding.ivCollect);
        assertTrue(EnDataManager.getInstance().isWordStared(first));
        // Each accent button becomes selected when tapped, first US and then UK.
        tap(practice.mDataBinding.ivAm);
        assertTrue(practice.mDataBinding.ivAm.isSelected());
        tap(practice.mDataBinding.ivEn);
        assertTrue(practice.mDataBinding.ivEn.isSelected());
        // Confirm reveals the answer, which sets isChecked until the next word comes.
        tap(practice.mDataBinding.tvConfirm);
        assertTrue(options.isChecked);
        ArrayList<Integer> wrong = new ArrayList<>();
        for (int round = 0; round < 10; round++) {
            EnWord word = options.currentWord;
            int pick = 0;
            // Even rounds pick the first option that is not the word and so answer wrong; odd
            // rounds pick the matching option. Round 0 thus adds the word's id to wrong.
            while (round % 2 == 0 ? options.getItem(pick).id == word.id : options.getItem(pick).id != word.id) {
                pick++;
            }
            if (round % 2 == 0) {
                wrong.add(word.id);
            }
            clickRow(practice.mDataBinding.rvWord, pick, 0);
            // The 700 ms wait lets the practice move on to the next word before isChecked is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
            // the reveal belongs to the word it was asked for
            assertFalse(options.isChecked);
        }
        // Every word asked counts as learned today, whether it was answered right or wrong.
        assertEquals(10, EnDataManager.getInstance().getTodayLearnRec().getValue().getLearnedWordIdList().size());
        Intent result = shadowOf(practice).getNextStartedActivity();
        // The result intent must carry the ids of the five wrong words in the order they were
        // asked, with the count of 10.
        assertEquals(wrong, result.getIntegerArrayListExtra("data"));
        assertEquals(10, result.getIntExtra("count", 0));
    }

    @Test
    public void practiceResultShowsCountsAndReviewsOnlyTheWrongWords() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<Integer> wrong = new ArrayList<>(Arrays.asList(1, 2, 3));
        Intent intent = new Intent(app, PracticeResultActivity.class).putExtra("data", wrong).putExtra("count", 10)
                .putExtra("type", com.valtaza.endic.lib.ui.constant.EnPageType.LEARN_WORD);
        PracticeResultActivity result = start(PracticeResultActivity.class, intent);
        // Three wrong out of ten leaves 7 right, shown as 70%.
        assertEquals("70%", result.mDataBinding.tvRate.getText().toString());
        assertEquals("7", result.mDataBinding.tvCorrectNum.getText().toString());
        assertEquals(3, result.mDataBinding.rvFailure.getAdapter().getItemCount());
        // Review reopens practice with only the wrong words: the error-words title, no collect
        // controls, and a counter of 1/3.
        tap(result.mDataBinding.tvReview);
        WordPractiseActivity review = next(result, WordPractiseActivity.class);
        assertEquals(app.getString(R.string.string_error_words), review.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.GONE, review.mDataBinding.collectContainer.getVisibility());
        assertEquals("1/3", review.mDataBinding.tvNum.getText().toString());

        // Without a data extra there is nothing to review, so review only shows the not_word
        // toast.
        PracticeResultActivity none = start(PracticeResultActivity.class,
                new Intent(app, PracticeResultActivity.class).putExtra("count", 10));
        tap(none.mDataBinding.tvReview);
        assertEquals(app.getString(R.string.not_word), lastToast());
        tap(none.mDataBinding.tvAgain);
        // Practising again must open a normal practice, not the review of wrong words.
        assertFalse(next(none, WordPractiseActivity.class).mDataBinding.tvTitle.getText().toString()
                .equals(app.getString(R.string.string_error_words)));
    }

    @Test
    public void wordDetailShowsTheWordPronouncesHighlightsAndStars() {
        EnWord word = EnDbHelper.getWordByIds(Arrays.asList(1)).get(0);
        // The start helper is given the Application, so next reads the intent from the
        // Application's queue.
        WordDetailActivity.start(RuntimeEnvironment.getApplication(), word);
        WordDetailActivity detail = next(RuntimeEnvironment.getApplication(), WordDetailActivity.class);
        assertEquals(word.word_name, detail.mDataBinding.tvWord.getText().toString());
        assertEquals(word.getFirstMean().getMeanStr(), detail.mDataBinding.tvMean.getText().toString());
        tap(detail.mDataBinding.tvPhAm);
        assertTrue(detail.mDataBinding.tvPhAm.isSelected());
        assertEquals(word.word_name, lastSpoken());
        // 1100 ms of looper time is long enough for the US pronunciation to end and clear its
        // highlight.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertFalse(detail.mDataBinding.tvPhAm.isSelected());
        tap(detail.mDataBinding.ivCollect);
        assertTrue(EnDataManager.getInstance().isWordStared(word));
        assertTrue(detail.mDataBinding.ivCollect.isSelected());
    }

    @Test
    public void learnDialogStartsPracticeFromItsSecondIconOnly() {
        HomeFragment tab = homeTab();
        tap(tab.mDataBinding.tvLearn);
        LearnDialog dialog = (LearnDialog) ShadowDialog.getLatestDialog();
        // The first icon only closes the dialog; no screen may start from it.
        tap(dialog.mDataBinding.firstIcon);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        tap(tab.mDataBinding.tvLearn);
        dialog = (LearnDialog) ShadowDialog.getLatestDialog();
        tap(dialog.mDataBinding.secondIcon);
        assertFalse(dialog.isShowing());
        // The second icon starts practice through the Application, so the intent is read from the
        // Application's queue.
        assertEquals(WordPractiseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        PlayAudioDialog audioDialog = new PlayAudioDialog(tab.getActivity());
        audioDialog.show();
        // Closing with the audio dialog's first icon must save the close flag as true in SPUtils.
        tap(audioDialog.mDataBinding.firstIcon);
        assertFalse(audioDialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("close"));
    }

    @Test
    public void collectionWordsTabListsStarredWordsPronouncesRemovesAndOpensDetail() {
        EnWord[] words = EnDbHelper.getWordByIds(Arrays.asList(1, 2)).toArray(new EnWord[0]);
        // Words with ids 1 and 2 are starred before the screen opens, so the list starts with two
        // rows.
        EnDataManager.getInstance().starWord(words[0]);
        EnDataManager.getInstance().starWord(words[1]);
        CollectActivity collect = start(CollectActivity.class, null);
        // Tab 0 must be the words tab for the two starred words to be listed.
        clickRow(collect.mDataBinding.rvCollectTab, 0, 0);
        idle();
        RecyclerView list = collect.mDataBinding.rvCollectList;
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        clickRow(list, 0, R.id.ivEnWordItemListen);
        assertNotNull(lastSpoken());
        clickRow(list, 0, 0);
        next(collect, WordDetailActivity.class);
        // Unstarring row 0 removes it, so word 2 moves up to row 0 and the second tap empties the
        // list and shows tvEmpty.
        clickRow(list, 0, R.id.ivCollect);
        clickRow(list, 0, R.id.ivCollect);
        assertEquals(0, adapter.getData().size());
        assertEquals(View.VISIBLE, collect.mDataBinding.tvEmpty.getVisibility());
        assertFalse(EnDataManager.getInstance().isWordStared(words[0]));
    }
}
