/*
 * Drives the sentence and actor-lines screens under Robolectric against a local ContentServer
 * whose URL each test publishes in the stub.server system property. Each test starts an activity,
 * taps views through the tap and press helpers, and uses await for results that come back from
 * real HTTP calls on other threads. Speech, media playback, toasts and dialogs are read through
 * Robolectric shadows. Text-to-speech is completed by hand with initTts after the tap that creates
 * the engine. Several tests stop the server part-way to show that a second load comes from the
 * SharedPreferences cache, and two tests read the collect managers after TestSupport.reset().
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.media.recorder.AmrRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.ActorLinesActivity;
import flc.ast.activity.ActorLinesDetailActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.EngSentencePractiseActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.InputModeActivity;
import flc.ast.activity.ListenModeActivity;
import flc.ast.activity.SentenceDetailActivity;
import flc.ast.activity.WordPractiseActivity;
import flc.ast.adapter.ActorLinesDetailAdapter;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.adapter.InputAdapter;
import flc.ast.adapter.ListenAdapter;
import flc.ast.adapter.OptionAdapter;
import flc.ast.adapter.SentencePractiseAdapter;
import flc.ast.audio.Pronouncer;
import flc.ast.dialog.ReadLinesPractiseDialog;
import flc.ast.dialog.ReadSentencePractiseDialog;
import flc.ast.dialog.RecordingAudioDialog;
import flc.ast.dialog.RecordingLineAudioDialog;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.StudyFragment;
import flc.ast.manager.ActorLinesCollectManager;
import flc.ast.manager.SentenceCollectManager;
import server.ContentServer;

/**
 * Sentences and actor lines, from the study tab and the collection, against the content server
 * started here on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class SentencesAndLinesTest {

    /**
     * Started fresh for each test in setUp; tests that check cached loading or failure messages
     * stop it part-way through.
     */
    private ContentServer server;

    /**
     * The server starts before its URL is published, so no screen can request a URL that is not
     * yet set. Preferences are cleared so the sentence and lines caches and the starred lists from
     * a previous test do not leak into this one.
     */
    @Before
    public void setUp() throws Exception {
        server = ContentServer.start();
        System.setProperty("stub.server", server.url());
        TestSupport.reset();
        SPUtils.getInstance().clear();
        // Every media source gets a 1000 ms clip with no preparation delay unless a test registers
        // its own info, so recordings can be played without real audio data.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Grants the microphone permission up front, which both read-aloud tests need before their
        // record buttons start the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Clears the property so the next test's setUp sets a URL that matches its own server.
     */
    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("stub.server");
    }

    @Test
    public void studyTabShowsTheActorLinesGridAndOpensItsScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.mDataBinding.tvTabStudy);
        // The study tab is the fragment at index 1 in the manager; the home tab is at index 0, as
        // the collection test uses.
        StudyFragment study = (StudyFragment) home.getSupportFragmentManager().getFragments().get(1);
        RecyclerView grid = study.mDataBinding.rvActorLines;
        // The grid is filled from the server on another thread, so the count is polled rather than
        // read once.
        await(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The item at adapter position 1 starts the detail with its title and with that same
        // position as the pos extra.
        tap(row(grid, 1));
        // next is not used here only because the intent is kept for several checks; each later
        // next call checks the activity that the tap before it started.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ActorLinesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("The Last Train", detail.getStringExtra("title"));
        assertEquals(1, detail.getIntExtra("pos", -1));
        tap(study.mDataBinding.actorLinesMoreButton);
        assertEquals(ActorLinesActivity.class.getName(), next(home).getComponent().getClassName());
        tap(study.mDataBinding.sentencePractiseButton);
        assertEquals(EngSentencePractiseActivity.class.getName(), next(home).getComponent().getClassName());
        tap(study.mDataBinding.wordPractiseButton);
        assertEquals(WordPractiseActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void sentenceListLoadsFromTheServerOnceThenFromTheCacheAndSpeaksAndOpensDetail() {
        EngSentencePractiseActivity list = Robolectric.buildActivity(EngSentencePractiseActivity.class).setup().get();
        SentencePractiseAdapter adapter = (SentencePractiseAdapter) list.mDataBinding.rvSentenceList.getAdapter();
        // Waits for all 18 sentences from the server before it checks what they hold.
        await(() -> adapter.getItemCount() == 18);
        assertEquals("Time is money.", adapter.getItem(0).getEng());
        assertEquals("时间就是金钱。", adapter.getItem(0).getCn());
        // Row 11 uses image index 11, and rows 12 to 17 keep an index of at most 12, so the image
        // index has an upper bound rather than growing with the row.
        assertEquals(11, adapter.getItem(11).getImgIndex());
        for (int i = 12; i < 18; i++) {
            assertTrue(adapter.getItem(i).getImgIndex() <= 12);
        }
        // The first load writes the downloaded sentences under the "sentence" key, which is what
        // the second load below reads.
        assertTrue(SPUtils.getInstance().getString("sentence").contains("Practice makes perfect."));

        // With the server down, the new activity must show the full 18 rows at once with no await,
        // which proves they come from the cache.
        server.stop();
        list = Robolectric.buildActivity(EngSentencePractiseActivity.class).setup().get();
        RecyclerView rv = list.mDataBinding.rvSentenceList;
        assertEquals(18, rv.getAdapter().getItemCount());

        tap(row(rv, 1).findViewById(R.id.ivPlay));
        // Speech only shows up after the engine reports SUCCESS, so init is completed by hand
        // after the tap that created the engine.
        initTts();
        assertEquals("Practice makes perfect.", tts().getLastSpokenText());
        tap(row(rv, 2));
        assertEquals(SentenceDetailActivity.class.getName(), next(list).getComponent().getClassName());
        // The static index is the sentence number counted from 1, so row 2 gives 3, and the bean
        // is set by the tap itself, before the detail starts.
        assertEquals(3, SentenceDetailActivity.sCurrentIndex);
        assertEquals("Knowledge is power.", SentenceDetailActivity.sSentenceBean.getEng());
    }

    @Test
    public void sentenceDetailPlaysLoopsStarsAndOpensItsModes() throws Exception {
        // Sentence 3 is shown with its number in the "no.N" form.
        SentenceDetailActivity detail = openDetail(3);
        assertEquals("no.3", detail.mDataBinding.tvIndex.getText().toString());
        assertEquals("Knowledge is power.", detail.mDataBinding.tvEng.getText().toString());
        assertEquals("知识就是力量。", detail.mDataBinding.tvCn.getText().toString());

        // Loop mode is switched on before playing, so one press should give repeated speech.
        tap(detail.mDataBinding.llLoopPlay);
        // press runs only the click task; a full idle could keep running the looping playback.
        press(detail.mDataBinding.ivPlay);
        initTts();
        // Two entries in the spoken list show that the sentence was spoken again after it
        // finished.
        runUntil(() -> tts().getSpokenTextList().size() == 2);
        assertEquals("Knowledge is power.", tts().getLastSpokenText());
        assertTrue(detail.mDataBinding.ivPlay.isSelected());
        assertTrue(Pronouncer.getInstance().isPlaying());
        // A second press stops the loop; the selected state is cleared by a later task, hence
        // runUntil.
        press(detail.mDataBinding.ivPlay);
        runUntil(() -> !detail.mDataBinding.ivPlay.isSelected());
        assertFalse(Pronouncer.getInstance().isPlaying());

        tap(detail.mDataBinding.ivCollect);
        assertTrue(detail.mDataBinding.ivCollect.isSelected());
        // The starred list is read after TestSupport.reset(), so the assertion sees what is left
        // once that reset has run.
        TestSupport.reset();
        assertEquals("Knowledge is power.", SentenceCollectManager.getInstance().getCollectList().get(0).getEng());
        // Tapping the star again removes the sentence, so the list is empty.
        tap(detail.mDataBinding.ivCollect);
        assertTrue(SentenceCollectManager.getInstance().getCollectList().isEmpty());

        tap(detail.mDataBinding.tvListenMode);
        Intent listen = next(detail);
        assertEquals(ListenModeActivity.class.getName(), listen.getComponent().getClassName());
        // The listen screen gets the zero-based position 2 for sentence 3, unlike the one-based
        // static index.
        assertEquals(2, listen.getIntExtra("pos", -1));
        tap(detail.mDataBinding.tvInputMode);
        assertEquals(InputModeActivity.class.getName(), next(detail).getComponent().getClassName());
        tap(detail.mDataBinding.tvReadMode);
        // The read-aloud screen is a dialog, not an activity, so it is taken from ShadowDialog
        // rather than from the started intents.
        ReadSentencePractiseDialog dialog = (ReadSentencePractiseDialog) ShadowDialog.getLatestDialog();
        tap(dialog.mDataBinding.ivClose);
        assertFalse(dialog.isShowing());
        tap(detail.mDataBinding.ivBack);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void listenModeBlanksWordsByLengthJudgesAndMovesOn() {
        // Sentence 17 is the long one; the rounds below then step through 18 and wrap around to
        // sentences 1 and 2.
        SentenceDetailActivity detail = openDetail(17);
        tap(detail.mDataBinding.tvListenMode);
        ListenModeActivity listen = Robolectric.buildActivity(ListenModeActivity.class, next(detail)).setup().get();
        ListenAdapter adapter = (ListenAdapter) listen.mDataBinding.rvSentence.getAdapter();

        tap(listen.mDataBinding.ivAudio);
        initTts();
        // Idling lets the playback run to the end, so the progress bar reaches its maximum.
        idle();
        String spoken = "The best time to plant a tree was twenty years ago and the second best time is now.";
        assertEquals(spoken, tts().getLastSpokenText());
        // The bar counts characters: max and final progress both equal the spoken text length,
        // here 84.
        assertEquals(spoken.length(), listen.mDataBinding.sbProgress.getMax());
        assertEquals(spoken.length(), listen.mDataBinding.sbProgress.getProgress());

        // The number of blanks falls as sentences get shorter: 3 here, 2 for sentence 18 and 1 for
        // "Time is money.", as the count array below sets out.
        assertEquals(3, blanks(listen.mDataBinding.rvSentence));
        // Submitting with the blanks still empty gives the first input tip, not an error.
        tap(listen.mDataBinding.tvInputDone);
        assertEquals(listen.getString(R.string.input_tips_1), toast());
        EditText first = blank(listen.mDataBinding.rvSentence, adapter.blankPos1);
        first.setText("wrong");
        tap(listen.mDataBinding.tvInputDone);
        assertEquals(listen.getString(R.string.input_error), toast());
        // The wrong entry is shown in this error text colour, which the input-mode tests also
        // check.
        assertEquals(0xFFFF596F, first.getCurrentTextColor());

        // Four Chinese texts for three rounds: the last is the sentence reached after the third
        // correct answer, which shows that the list wraps from sentence 1 to 2 after passing 18.
        String[] cn = {"种一棵树最好的时间是二十年前，其次是现在。", "有志者事竟成。", "时间就是金钱。", "熟能生巧。"};
        int[] count = {3, 2, 1};
        for (int round = 0; round < 3; round++) {
            assertEquals(cn[round], listen.mDataBinding.tvCn.getText().toString());
            assertEquals(count[round], blanks(listen.mDataBinding.rvSentence));
            // Reset fills every blank with its word; the check on the first blank shows it holds
            // the adapter's word for that position.
            tap(listen.mDataBinding.tvReset);
            assertEquals(adapter.getItem(adapter.blankPos1), blank(listen.mDataBinding.rvSentence, adapter.blankPos1).getText().toString());
            // a space typed after a word is not part of it
            blank(listen.mDataBinding.rvSentence, adapter.blankPos1).append(" ");
            // A correct submit moves straight to the next sentence, which the next round's Chinese
            // text and blank count confirm.
            tap(listen.mDataBinding.tvInputDone);
            assertEquals(listen.getString(R.string.input_correctly), toast());
        }
        assertEquals(cn[3], listen.mDataBinding.tvCn.getText().toString());
    }

    @Test
    public void inputModeFillsBlanksFromOptionsJudgesHintsAndPlays() {
        // With the choreographer paused, frames only advance when the looper clock moves, so the
        // hint's shake animation can be stepped through frame by frame below.
        ShadowChoreographer.setPaused(true);
        // Sentence 18 has two blanks and five options, two of which are the answers.
        SentenceDetailActivity detail = openDetail(18);
        tap(detail.mDataBinding.tvInputMode);
        InputModeActivity input = Robolectric.buildActivity(InputModeActivity.class, next(detail)).setup().get();
        InputAdapter words = (InputAdapter) input.mDataBinding.rvWords.getAdapter();
        OptionAdapter options = (OptionAdapter) input.mDataBinding.rvOptions.getAdapter();
        RecyclerView rvWords = input.mDataBinding.rvWords;

        assertEquals(2, blanks(rvWords));
        assertEquals(5, options.getItemCount());
        String answer1 = words.getItem(words.blankPos1);
        String answer2 = words.getItem(words.blankPos2);
        assertTrue(options.getData().contains(answer1) && options.getData().contains(answer2));

        // Checking before any option is chosen gives the answer tip rather than a right or wrong
        // verdict.
        tap(input.mDataBinding.check);
        assertEquals(input.getString(R.string.input_answer_tip), toast());

        tap(input.mDataBinding.hint);
        // Ten 20 ms frames, 200 ms in all, move the shaking option away from its rest position, so
        // its translationY is no longer 0.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        int right = options.getData().indexOf(answer1);
        // the option the hint shakes, as the screen picks it: its child at that index
        assertTrue(input.mDataBinding.rvOptions.getChildAt(right).getTranslationY() != 0);

        // Keeps the last option that is neither answer, so a wrong pick exists whenever the five
        // options are distinct.
        String wrong = null;
        for (String option : options.getData()) {
            wrong = option.equals(answer1) || option.equals(answer2) ? wrong : option;
        }
        // Options fill the blanks in order: the first tap goes into blankPos1, the next into
        // blankPos2.
        tap(row(input.mDataBinding.rvOptions, right));
        assertEquals(answer1, blank(rvWords, words.blankPos1).getText().toString());
        tap(row(input.mDataBinding.rvOptions, options.getData().indexOf(wrong)));
        assertEquals(input.getString(R.string.answer_wrong), toast());
        // The wrong pick lands in the second blank and gets the error colour.
        assertEquals(0xFFFF596F, blank(rvWords, words.blankPos2).getCurrentTextColor());
        // After a 700 ms delay the attempt is cleared, including the correct first blank.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("", blank(rvWords, words.blankPos1).getText().toString());

        // Refilling both blanks correctly gives the right toast, and after 700 ms the screen moves
        // on to sentence 1 with its single blank.
        tap(row(input.mDataBinding.rvOptions, right));
        tap(row(input.mDataBinding.rvOptions, options.getData().indexOf(answer2)));
        assertEquals(input.getString(R.string.answer_right), toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("时间就是金钱。", input.mDataBinding.tvChinese.getText().toString());
        assertEquals(1, blanks(rvWords));

        // The play button speaks the current sentence, so this also confirms the move to "Time is
        // money.".
        tap(input.mDataBinding.play);
        initTts();
        assertEquals("Time is money.", tts().getLastSpokenText());
    }

    @Test
    public void inputModeCheckAndWrongOptionsMarkRedThenClearOrMoveOn() {
        SentenceDetailActivity detail = openDetail(17);
        tap(detail.mDataBinding.tvInputMode);
        InputModeActivity input = Robolectric.buildActivity(InputModeActivity.class, next(detail)).setup().get();
        InputAdapter words = (InputAdapter) input.mDataBinding.rvWords.getAdapter();
        OptionAdapter options = (OptionAdapter) input.mDataBinding.rvOptions.getAdapter();
        RecyclerView rvWords = input.mDataBinding.rvWords;

        // three blanks: two filled then check is wrong; the third filled is right
        assertEquals(3, blanks(rvWords));
        tap(row(input.mDataBinding.rvOptions, options.getData().indexOf(words.getItem(words.blankPos1))));
        tap(row(input.mDataBinding.rvOptions, options.getData().indexOf(words.getItem(words.blankPos2))));
        tap(input.mDataBinding.check);
        assertEquals(input.getString(R.string.input_wrong), toast());
        assertEquals(0xFFFF596F, blank(rvWords, words.blankPos3).getCurrentTextColor());
        tap(row(input.mDataBinding.rvOptions, options.getData().indexOf(words.getItem(words.blankPos3))));
        assertEquals(input.getString(R.string.answer_right), toast());
        // Waits out the 700 ms delay before the screen moves to the next sentence.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        // two blanks: one filled then check is wrong
        assertEquals("有志者事竟成。", input.mDataBinding.tvChinese.getText().toString());
        // This time the filled first blank carries the colour after a failed check; filling the
        // second then completes the sentence.
        tap(row(input.mDataBinding.rvOptions, options.getData().indexOf(words.getItem(words.blankPos1))));
        tap(input.mDataBinding.check);
        assertEquals(input.getString(R.string.input_wrong), toast());
        assertEquals(0xFFFF596F, blank(rvWords, words.blankPos1).getCurrentTextColor());
        tap(row(input.mDataBinding.rvOptions, options.getData().indexOf(words.getItem(words.blankPos2))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        // one blank: a wrong option shows red and is cleared
        assertEquals("时间就是金钱。", input.mDataBinding.tvChinese.getText().toString());
        // Picks option 0 unless that is the answer, then option 1, so the tap is always a wrong
        // option if the options are distinct.
        String answer = words.getItem(words.blankPos1);
        tap(row(input.mDataBinding.rvOptions, answer.equals(options.getItem(0)) ? 1 : 0));
        assertEquals(input.getString(R.string.answer_wrong), toast());
        assertEquals(0xFFFF596F, blank(rvWords, words.blankPos1).getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("", blank(rvWords, words.blankPos1).getText().toString());
    }

    @Test
    public void readAloudDialogPlaysRecordsListsPlaysAndDeletesRecordings() throws Exception {
        // Sentence 1 opens the read-aloud dialog with its English shown.
        SentenceDetailActivity detail = openDetail(1);
        tap(detail.mDataBinding.tvReadMode);
        ReadSentencePractiseDialog dialog = (ReadSentencePractiseDialog) ShadowDialog.getLatestDialog();
        assertEquals("Time is money.", dialog.mDataBinding.tvEnglish.getText().toString());
        tap(dialog.mDataBinding.ivPlay);
        initTts();
        assertEquals("Time is money.", tts().getLastSpokenText());

        tap(dialog.mDataBinding.ivRecord);
        RecordingAudioDialog recording = (RecordingAudioDialog) ShadowDialog.getLatestDialog();
        // Recording has started, and the recorder singleton is in state 2.
        assertEquals(2, AmrRecorder.getInstance().state);
        // After 600 ms the label shows an elapsed time matching the pattern, with a single-digit
        // last field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(recording.mDataBinding.label.getText().toString().matches("00:00:0\\d"));
        tap(recording.mDataBinding.icon);
        assertFalse(recording.isShowing());
        // Stopping closes the dialog and leaves the recorder with no listeners, so no stale
        // callback can reach the closed dialog.
        assertTrue(AmrRecorder.getInstance().listeners.isEmpty());
        AudioRecordAdapter records = ReadSentencePractiseDialog.getAudioRecordAdapter(dialog);
        assertEquals(1, records.getItemCount());
        String path = records.getItem(0);
        // The test creates the file at the listed path, so that playing and deleting act on a real
        // file.
        assertTrue(new File(path).createNewFile());

        tap(row(dialog.mDataBinding.rvRecord, 0).findViewById(R.id.ivPlay));
        // The dialog's player plays the recording and the adapter marks row 0 as playing.
        assertTrue(ReadSentencePractiseDialog.getAudioPlayer(dialog).isPlaying());
        assertEquals(0, records.playingPosition);
        tap(row(dialog.mDataBinding.rvRecord, 0).findViewById(R.id.tvDelete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deleting needs the confirm dialog's positive button; the deletion also stops playback
        // and removes the file.
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, records.getItemCount());
        assertFalse(ReadSentencePractiseDialog.getAudioPlayer(dialog).isPlaying());
        assertFalse(new File(path).exists());
        // a recording that plays stops when the dialog closes
        tap(dialog.mDataBinding.ivRecord);
        tap(((RecordingAudioDialog) ShadowDialog.getLatestDialog()).mDataBinding.icon);
        assertTrue(new File(records.getItem(0)).createNewFile());
        // A 60000 ms clip for this path keeps the player playing through the next tap, since each
        // press advances the clock one second and a default 1000 ms clip would already have
        // finished.
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(records.getItem(0)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        tap(row(dialog.mDataBinding.rvRecord, 0).findViewById(R.id.ivPlay));
        assertTrue(ReadSentencePractiseDialog.getAudioPlayer(dialog).isPlaying());
        tap(dialog.mDataBinding.ivClose);
        assertFalse(ReadSentencePractiseDialog.getAudioPlayer(dialog).isPlaying());
    }

    @Test
    public void actorLinesListShowsTheServerItemsAndOpensDetail() {
        ActorLinesActivity list = Robolectric.buildActivity(ActorLinesActivity.class).setup().get();
        RecyclerView rv = list.mDataBinding.rvActorLineList;
        // Five items arrive from the server, and the thumbnail check below waits again because
        // images load on their own.
        await(() -> rv.getAdapter().getItemCount() == 5);
        // the thumbnail comes from the content server through Glide
        await(() -> ((ImageView) row(rv, 2).findViewById(R.id.ivAvatar)).getDrawable() != null);
        tap(row(rv, 2));
        Intent detail = next(list);
        assertEquals(ActorLinesDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The list's row 2 opens the detail with its title and position 2.
        assertEquals("Under the Stars", detail.getStringExtra("title"));
        assertEquals(2, detail.getIntExtra("pos", -1));
    }

    @Test
    public void actorLinesDetailLoadsLinesOnceAndPlaysStepsLoopsAndStars() throws Exception {
        ActorLinesDetailActivity detail = openLinesDetail(1);
        Intent intent = detail.getIntent();
        assertEquals("The Last Train", detail.mDataBinding.tvTitle.getText().toString());
        // The description is the content extra passed in the intent.
        assertEquals(intent.getStringExtra("content"), detail.mDataBinding.tvDesc.getText().toString());
        assertEquals("Wait! Please hold the door!", ActorLinesDetailActivity.getDetailAdapter(detail).getItem(0).getEnglish());

        server.stop();
        // Rebuilt from the same intent with the server down, the four lines must come from the
        // cache.
        detail = Robolectric.buildActivity(ActorLinesDetailActivity.class, intent).setup().get();
        ActorLinesDetailAdapter cached = ActorLinesDetailActivity.getDetailAdapter(detail);
        assertEquals(4, cached.getItemCount());

        tap(row(detail.mDataBinding.rvLines, 2));
        initTts();
        // Tapping a line both selects and speaks it once the engine is ready.
        idle();
        assertEquals(2, cached.selectedPosition);
        assertEquals("Yes, and you are lucky to catch it.", tts().getLastSpokenText());
        TextView playing = row(detail.mDataBinding.rvLines, 2).findViewById(R.id.tvEn);
        // The selected row's English text colour differs from an unselected row's.
        assertTrue(playing.getCurrentTextColor() != ((TextView) row(detail.mDataBinding.rvLines, 1).findViewById(R.id.tvEn)).getCurrentTextColor());
        tap(detail.mDataBinding.ivActorLinesDetailNext);
        // Next moves 2, 3, then wraps to 0 after the last of the four lines.
        tap(detail.mDataBinding.ivActorLinesDetailNext);
        assertEquals(0, cached.selectedPosition);
        // Previous from 0 wraps to 3 and speaks that line.
        tap(detail.mDataBinding.ivActorLinesDetailPre);
        assertEquals(3, cached.selectedPosition);
        assertEquals("I will never be late again.", tts().getLastSpokenText());

        tap(detail.mDataBinding.ivActorLinesDetailLoop);
        // The spoken count is taken before playing, so the loop check counts only new speech.
        int spoken = tts().getSpokenTextList().size();
        press(detail.mDataBinding.ivPlay);
        runUntil(() -> tts().getSpokenTextList().size() == spoken + 2);
        assertTrue(detail.mDataBinding.ivPlay.isSelected());
        press(detail.mDataBinding.ivPlay);
        View play = detail.mDataBinding.ivPlay;
        runUntil(() -> !play.isSelected());

        tap(detail.mDataBinding.ivCollect);
        assertTrue(detail.mDataBinding.ivCollect.isSelected());
        TestSupport.reset();
        assertEquals("The Last Train", ActorLinesCollectManager.getInstance().getCollectList().get(0).getName());
    }

    @Test
    public void aFailedSpeakerClosesTheLinesLoadingDialog() {
        // Item 0's lines are loaded before the tap.
        ActorLinesDetailActivity detail = openLinesDetail(0);
        tap(row(detail.mDataBinding.rvLines, 1));
        // The tap on a line shows a loading dialog until the engine reports its init result.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Reporting ERROR must close the loading dialog and leave play unselected.
        tts().getOnInitListener().onInit(TextToSpeech.ERROR);
        idle();
        assertFalse(loading.isShowing());
        assertFalse(detail.mDataBinding.ivPlay.isSelected());
    }

    @Test
    public void actorLinesReadAloudDialogRecordsListsPlaysAndDeletes() {
        tap(openLinesDetail(0).mDataBinding.ivActorLinesDetailPractise);
        ReadLinesPractiseDialog dialog = (ReadLinesPractiseDialog) ShadowDialog.getLatestDialog();
        // The practise dialog lists the item's four lines, and the recording dialog shows them
        // too.
        assertEquals(4, dialog.mDataBinding.rvLines.getAdapter().getItemCount());
        tap(dialog.mDataBinding.ivRecord);
        RecordingLineAudioDialog recording = (RecordingLineAudioDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, recording.mDataBinding.recyclerView.getAdapter().getItemCount());
        assertEquals(2, AmrRecorder.getInstance().state);
        tap(recording.mDataBinding.icon);
        // Stopping the recording leaves the recorder with no listeners and adds one entry to the
        // dialog's list.
        assertTrue(AmrRecorder.getInstance().listeners.isEmpty());
        AudioRecordAdapter records = ReadLinesPractiseDialog.getAudioRecordAdapter(dialog);
        assertEquals(1, records.getItemCount());
        tap(row(dialog.mDataBinding.rvRecord, 0).findViewById(R.id.ivPlay));
        assertEquals(0, records.playingPosition);
        // Deletion goes through the confirm dialog here too.
        tap(row(dialog.mDataBinding.rvRecord, 0).findViewById(R.id.tvDelete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, records.getItemCount());
    }

    @Test
    public void collectionTabsListStarredSentencesAndLinesOrShowEmpty() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home tab is fragment 0 in the manager; its collect button opens the collection.
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        tap(homeTab.mDataBinding.tvCollect);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, next(home)).setup().get();
        RecyclerView tabs = collect.mDataBinding.rvCollectTab;
        // Tabs 1 and 2 are for sentences and actor lines; both show the empty text before anything
        // is starred.
        tap(row(tabs, 1));
        assertEquals(View.VISIBLE, collect.mDataBinding.tvEmpty.getVisibility());
        tap(row(tabs, 2));
        assertEquals(View.VISIBLE, collect.mDataBinding.tvEmpty.getVisibility());
        // star a sentence and an actor-lines item on their screens
        tap(openDetail(4).mDataBinding.ivCollect);
        tap(openDetail(2).mDataBinding.ivCollect);
        tap(openLinesDetail(3).mDataBinding.ivCollect);

        tap(homeTab.mDataBinding.tvCollect);
        org.robolectric.android.controller.ActivityController<CollectActivity> shown =
                Robolectric.buildActivity(CollectActivity.class, next(home)).setup();
        CollectActivity screen = shown.get();
        // The collection screen loads data from the server as well; its bean list must reach 5
        // entries before the tabs are used.
        await(() -> CollectActivity.getBeanList(screen).size() == 5);
        tap(row(screen.mDataBinding.rvCollectTab, 1));
        assertEquals(View.GONE, screen.mDataBinding.tvEmpty.getVisibility());
        assertEquals(2, screen.mDataBinding.rvCollectList.getAdapter().getItemCount());
        tap(row(screen.mDataBinding.rvCollectList, 1));
        // The static index holds the sentence number, 2, not the row tapped.
        assertEquals(2, SentenceDetailActivity.sCurrentIndex);
        tap(row(screen.mDataBinding.rvCollectList, 0));
        SentenceDetailActivity starred = Robolectric.buildActivity(SentenceDetailActivity.class, next(screen)).setup().get();
        assertEquals("Honesty is the best policy.", SentenceDetailActivity.sSentenceBean.getEng());
        // Opened from the collection, the detail still shows the sentence's own number, no.4.
        assertEquals("no.4", starred.mDataBinding.tvIndex.getText().toString());
        tap(starred.mDataBinding.tvListenMode);
        ListenModeActivity listen = Robolectric.buildActivity(ListenModeActivity.class, next(starred)).setup().get();
        tap(listen.mDataBinding.ivAudio);
        initTts();
        // Listen mode speaks the starred sentence, not sentence 1.
        assertEquals("Honesty is the best policy.", tts().getLastSpokenText());
        tap(row(screen.mDataBinding.rvCollectTab, 2));
        assertEquals(1, screen.mDataBinding.rvCollectList.getAdapter().getItemCount());
        tap(row(screen.mDataBinding.rvCollectList, 0));
        Intent detail = next(screen);
        assertEquals("Job Interview", detail.getStringExtra("title"));
        assertEquals(3, detail.getIntExtra("pos", -1));
        // back from the detail, the list reloads; a tap before it arrives (here: never) still finds the item's place
        server.stop();
        shown.pause().resume();
        tap(row(screen.mDataBinding.rvCollectList, 0));
        assertEquals(3, next(screen).getIntExtra("pos", -1));
    }

    @Test
    public void aWrongOrUnreachableServerShowsTheFailureMessage() {
        // A wrong path makes the server request fail, and the toast shows the request path, so the
        // failure can be traced to its URL.
        System.setProperty("stub.server", server.url() + "/wrong");
        ActorLinesActivity list = Robolectric.buildActivity(ActorLinesActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(toast().contains("/wrong/api/tag/getTagResourceList/hDsh3QwtqGT"));
        assertEquals(0, list.mDataBinding.rvActorLineList.getAdapter().getItemCount());

        // With the server stopped but its URL restored, the next request fails with a refused
        // connection.
        server.stop();
        System.setProperty("stub.server", server.url());
        // The old toast is cleared so the await waits for the new one.
        ShadowToast.reset();
        EngSentencePractiseActivity sentences = Robolectric.buildActivity(EngSentencePractiseActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(toast().contains("Connection refused"));
        assertEquals(0, sentences.mDataBinding.rvSentenceList.getAdapter().getItemCount());

        // lines that never loaded leave nothing to step to or play
        ActorLinesDetailActivity.start(RuntimeEnvironment.getApplication(), 4, null, "Tea Time", "", null);
        ActorLinesDetailActivity detail = Robolectric.buildActivity(ActorLinesDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        for (View button : new View[]{detail.mDataBinding.ivActorLinesDetailNext, detail.mDataBinding.ivActorLinesDetailPre, detail.mDataBinding.ivPlay}) {
            tap(button);
        }
        assertEquals(0, ActorLinesDetailActivity.getDetailAdapter(detail).getItemCount());
        // No tap on an empty list may open a dialog such as the loading one.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Loads the sentence list, then opens the detail of sentence number (from 1). */
    private SentenceDetailActivity openDetail(int number) {
        // Each call builds a fresh list and waits for all 18 rows, then taps row number - 1.
        EngSentencePractiseActivity list = Robolectric.buildActivity(EngSentencePractiseActivity.class).setup().get();
        await(() -> list.mDataBinding.rvSentenceList.getAdapter().getItemCount() == 18);
        tap(row(list.mDataBinding.rvSentenceList, number - 1));
        return Robolectric.buildActivity(SentenceDetailActivity.class, next(list)).setup().get();
    }

    /** Opens the actor-lines list, then the detail of the item at position, with its lines loaded. */
    private static ActorLinesDetailActivity openLinesDetail(int position) {
        ActorLinesActivity list = Robolectric.buildActivity(ActorLinesActivity.class).setup().get();
        await(() -> list.mDataBinding.rvActorLineList.getAdapter().getItemCount() == 5);
        tap(row(list.mDataBinding.rvActorLineList, position));
        ActorLinesDetailActivity detail = Robolectric.buildActivity(ActorLinesDetailActivity.class, next(list)).setup().get();
        // Waits for the item's four lines, which every item has in this server's data.
        await(() -> ActorLinesDetailActivity.getDetailAdapter(detail).getItemCount() == 4);
        return detail;
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails at once if the last tap started no activity, rather than with a null pointer
        // later.
        assertNotNull(intent);
        return intent;
    }

    /** A tap after the fast-click window, then the main looper run (press runs the click alone). */
    private static void tap(View view) {
        // Idling after the click lets the results of the click, such as adapter updates, dialogs
        // and toasts, finish before asserting.
        press(view);
        idle();
    }

    private static void press(View view) {
        // Moving the clock one second puts each click outside the app's fast-click window, so two
        // quick taps in a row are both handled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TestSupport.tap(view);
        // Runs just the task the tap posted, leaving any later work such as looping playback
        // queued.
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs main-looper tasks one by one until done (a looping speaker never lets the looper idle). */
    private static void runUntil(BooleanSupplier done) {
        // Capped at 100 tasks, so a condition that never comes true fails the assertion instead of
        // looping forever.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ShadowTextToSpeech tts() {
        // Always the most recently created engine, so it follows whichever screen spoke last.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private static View row(RecyclerView rv, int position) {
        return TestSupport.row(rv, position);
    }

    private static EditText blank(RecyclerView rv, int position) {
        // Blank fields are the itemEt EditText in a row.
        return row(rv, position).findViewById(R.id.itemEt);
    }

    private static int blanks(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Counts rows whose EditText is visible; in these adapters only the blank positions
            // show one.
            n += blank(rv, i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    private static void initTts() {
        // Completes the engine's init as if it had succeeded, which lets queued speech go through.
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    private static String toast() {
        // Reads the message TextView from the latest toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void await(BooleanSupplier done) {
        // Loads run on background threads against the real server, so the timeout uses wall-clock
        // time: ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // a frame too, so a paused choreographer lifts the layout barrier
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // Gives the background threads real time to run between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption is turned into a test failure rather than silently ending the
                // wait.
                throw new AssertionError(e);
            }
        }
    }
}
