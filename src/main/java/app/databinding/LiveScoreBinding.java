/*
 * Abstract data-binding holder for a live-score screen that exposes the layout's views as public
 * final fields, so callers reach each view directly instead of looking it up by id. Its single
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * copies the views it was given into the fields. LiveScoreBindingImpl supplies those views, cast
 * from the array built by ViewDataBinding.mapBindings, and it is also the class that clears and
 * reports the pending-binding flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeAdLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LiveScoreBinding extends ViewDataBinding {
    /**
     * TestdrawRate1 and TestdrawRate2 are filled from the constructor parameters TestDrawRate1 and
     * TestDrawRate2, whose capital D differs from the field names.
     */
    public final TextView TestdrawRate1;

    public final TextView TestdrawRate2;

    public final FrameLayout admobNativeContainer;

    public final TextView bowlerName;

    public final TextView bowlFive;

    public final TextView bowlFour;

    public final TextView bowlOne;

    public final TextView bowlSix;

    public final TextView bowlThree;

    public final TextView bowlTwo;

    /**
     * Fields ending in 1 and 2 form parallel sets: in LiveScoreBindingImpl the fields ending in 1
     * come from bindings 45 to 50 and those ending in 2 from bindings 51 to 56.
     */
    public final TextView btBall1;

    public final TextView btBall2;

    public final TextView btFours1;

    public final TextView btFours2;

    public final TextView btRun1;

    public final TextView btRun2;

    public final TextView btRunrates1;

    public final TextView btRunrates2;

    public final TextView btSixes1;

    public final TextView btSixes2;

    public final TextView btname1;

    public final TextView btname2;

    public final TextView currentOver;

    public final TextView favTeamName;

    /**
     * fbNativeContainer is the only field typed as the com.facebook.ads NativeAdLayout, while
     * admobNativeContainer and nativeAdViewLargeID are plain FrameLayouts.
     */
    public final NativeAdLayout fbNativeContainer;

    public final TextView liveScoreT1;

    public final TextView match_info;

    public final FrameLayout nativeAdViewLargeID;

    public final ConstraintLayout nativeContainer;

    public final TextView notYetStart;

    public final TextView overs;

    /**
     * scoreCard receives whichever view fills its constructor slot; LiveScoreBindingImpl passes
     * the root there (bindings[0]), and the view carrying the id R.id.scoreCard lands in
     * scoreLayout instead.
     */
    public final SwipeRefreshLayout scoreCard;

    public final TextView rateA;

    public final TextView rateB;

    public final TextView runXBall1;

    public final TextView runXBall2;

    public final LinearLayoutCompat scoreLayout;

    public final TextView sessionA;

    public final TextView sessionB;

    public final LinearLayout sessionLayout;

    public final ImageView soundIcon;

    public final TextView soundStatus;

    public final TextView summary;

    public final TextView targetScore;

    /**
     * targetTeamImage and teamFlag are CircleImageView instances, an ImageView subclass from the
     * de.hdodenhof library, so ImageView calls work on them.
     */
    public final CircleImageView targetTeamImage;

    public final TextView targetTeamname;

    public final CircleImageView teamFlag;

    public final LinearLayout testSessionLayout;

    public final TextView testTeamA;

    public final TextView testTeamARate1;

    public final TextView testTeamARate2;

    public final TextView testTeamB;

    public final TextView testTeamBRate1;

    public final TextView testTeamBRate2;

    public final TextView testdraw;

    /**
     * Arguments are matched purely by position, so adding, removing or reordering a parameter must
     * be mirrored in the cast list of LiveScoreBindingImpl, or views land in the wrong fields or
     * fail their casts with ClassCastException. The parameter list is longer than the field set;
     * parameters without a field of that name are not stored, yet their slots still count toward
     * every later position.
     */
    public LiveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView TestDrawRate1, TextView TestDrawRate2, FrameLayout admobNativeContainer, TextView bowlerRun,
                               TextView bowlerName, TextView bowlerWickets, TextView bowlFive,
                               TextView bowlFour, TextView bowlOne, TextView bowlSix, TextView bowlThree,
                               TextView bowlTwo, TextView btBall1, TextView btBall2, TextView btFours1,
                               TextView btFours2, TextView btRun1, TextView btRun2, TextView btRunrates1,
                               TextView btRunrates2, TextView btSixes1, TextView btSixes2, TextView batname_1,
                               TextView batname_2, TextView overs_curent, TextView currentOver,
                               TextView crrr, TextView economyRate, TextView favTeamName, NativeAdLayout fbNativeContainer,
                               TextView liveScoreT1, TextView madenOver, TextView match_info, FrameLayout nativeAdViewLargeID,
                               ConstraintLayout nativeContainer, TextView notYetStart, TextView overs,
                               SwipeRefreshLayout scoreCard, TextView rateA, TextView rateB,
                               TextView rr, TextView runXBall1, TextView runXBall2,
                               LinearLayoutCompat scoreLayout, TextView sessionA, TextView sessionB,
                               LinearLayout sessionLayout, TextView showSummary, ImageView soundIcon,
                               TextView soundStatus, TextView summary, TextView targetScore,
                               CircleImageView targetTeamImage, TextView targetTeamname,
                               CircleImageView teamFlag, LinearLayout testSessionLayout,
                               TextView testTeamA, TextView testTeamARate1, TextView testTeamARate2,
                               TextView testTeamB, TextView testTeamBRate1, TextView testTeamBRate2,
                               TextView testdraw) {
        // _localFieldCount is the number of observable local fields ViewDataBinding tracks;
        // LiveScoreBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.TestdrawRate1 = TestDrawRate1;
        this.TestdrawRate2 = TestDrawRate2;
        this.admobNativeContainer = admobNativeContainer;
        this.bowlerName = bowlerName;
        this.bowlFive = bowlFive;
        this.bowlFour = bowlFour;
        this.bowlOne = bowlOne;
        this.bowlSix = bowlSix;
        this.bowlThree = bowlThree;
        this.bowlTwo = bowlTwo;
        this.btBall1 = btBall1;
        this.btBall2 = btBall2;
        this.btFours1 = btFours1;
        this.btFours2 = btFours2;
        this.btRun1 = btRun1;
        this.btRun2 = btRun2;
        this.btRunrates1 = btRunrates1;
        this.btRunrates2 = btRunrates2;
        this.btSixes1 = btSixes1;
        this.btSixes2 = btSixes2;
        // The parameters batname_1 and batname_2 are stored as btname1 and btname2.
        this.btname1 = batname_1;
        this.btname2 = batname_2;
        this.currentOver = currentOver;
        this.favTeamName = favTeamName;
        this.fbNativeContainer = fbNativeContainer;
        this.liveScoreT1 = liveScoreT1;
        this.match_info = match_info;
        this.nativeAdViewLargeID = nativeAdViewLargeID;
        this.nativeContainer = nativeContainer;
        this.notYetStart = notYetStart;
        this.overs = overs;
        this.scoreCard = scoreCard;
        this.rateA = rateA;
        this.rateB = rateB;
        this.runXBall1 = runXBall1;
        this.runXBall2 = runXBall2;
        this.scoreLayout = scoreLayout;
        this.sessionA = sessionA;
        this.sessionB = sessionB;
        this.sessionLayout = sessionLayout;
        this.soundIcon = soundIcon;
        this.soundStatus = soundStatus;
        this.summary = summary;
        this.targetScore = targetScore;
        this.targetTeamImage = targetTeamImage;
        this.targetTeamname = targetTeamname;
        this.teamFlag = teamFlag;
        this.testSessionLayout = testSessionLayout;
        this.testTeamA = testTeamA;
        this.testTeamARate1 = testTeamARate1;
        this.testTeamARate2 = testTeamARate2;
        this.testTeamB = testTeamB;
        this.testTeamBRate1 = testTeamBRate1;
        this.testTeamBRate2 = testTeamBRate2;
        this.testdraw = testdraw;
    }

}
