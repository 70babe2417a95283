/*
 * Concrete binding for the live-score layout. It maps view ids to slots in a 65-entry array, lets
 * ViewDataBinding.mapBindings fill that array from the root, and passes the cast views up to
 * LiveScoreBinding. After tagging the root and marking itself dirty, it calls requestRebind.
 * executeBindings pushes no values into views and only resets dirtyFlags, and hasPendingBindings
 * reports whether that reset has happened, with both reading dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import com.live.cricket.match.score.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveScoreBindingImpl extends LiveScoreBinding {

    /**
     * Gives each view id its slot in the bindings array, with ids in slots 3 to 64. Slots 0, 1 and
     * 2 have no id entry here: they hold the root and the two views the constructor tags binding_1
     * and binding_2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // not_yet_start takes slot 3, the first slot after the root and the two tagged layouts.
        sViewsWithIds.put(R.id.not_yet_start, 3);
        sViewsWithIds.put(R.id.scoreCard, 4);
        sViewsWithIds.put(R.id.liveScoreT1, 5);
        sViewsWithIds.put(R.id.currentOver, 6);
        sViewsWithIds.put(R.id.teamFlag, 7);
        sViewsWithIds.put(R.id.targetTeamname, 8);
        sViewsWithIds.put(R.id.targetScore, 9);
        sViewsWithIds.put(R.id.targetTeamImage, 10);
        sViewsWithIds.put(R.id.sound_status, 11);
        sViewsWithIds.put(R.id.sound_icon, 12);
        sViewsWithIds.put(R.id.match_info, 13);
        sViewsWithIds.put(R.id.nativeAdViewLargeID, 14);
        sViewsWithIds.put(R.id.native_container, 15);
        sViewsWithIds.put(R.id.fb_native_container, 16);
        sViewsWithIds.put(R.id.admob_native_container, 17);
        sViewsWithIds.put(R.id.bowlone, 18);
        sViewsWithIds.put(R.id.bowltwo, 19);
        sViewsWithIds.put(R.id.bowlthree, 20);
        sViewsWithIds.put(R.id.bowlfour, 21);
        sViewsWithIds.put(R.id.bowlfive, 22);
        sViewsWithIds.put(R.id.bowlsix, 23);
        sViewsWithIds.put(R.id.sessionLayout, 24);
        sViewsWithIds.put(R.id.fav_team_name, 25);
        sViewsWithIds.put(R.id.rate_a, 26);
        sViewsWithIds.put(R.id.rate_b, 27);
        sViewsWithIds.put(R.id.overs, 28);
        sViewsWithIds.put(R.id.sessionA, 29);
        sViewsWithIds.put(R.id.sessionB, 30);
        sViewsWithIds.put(R.id.run_x_ball1, 31);
        sViewsWithIds.put(R.id.run_x_ball2, 32);
        sViewsWithIds.put(R.id.testSessionLayout, 33);
        sViewsWithIds.put(R.id.testTeamA, 34);
        sViewsWithIds.put(R.id.testTeamARate1, 35);
        sViewsWithIds.put(R.id.testTeamARate2, 36);
        sViewsWithIds.put(R.id.testTeamB, 37);
        sViewsWithIds.put(R.id.testTeamBRate1, 38);
        sViewsWithIds.put(R.id.testTeamBRate2, 39);
        sViewsWithIds.put(R.id.testdraw, 40);
        sViewsWithIds.put(R.id.TestdrawRate1, 41);
        sViewsWithIds.put(R.id.TestdrawRate2, 42);
        sViewsWithIds.put(R.id.current_ran_rate, 43);
        sViewsWithIds.put(R.id.required_run_rate, 44);
        sViewsWithIds.put(R.id.btname1, 45);
        sViewsWithIds.put(R.id.btRun1, 46);
        sViewsWithIds.put(R.id.btBall1, 47);
        sViewsWithIds.put(R.id.btFours1, 48);
        sViewsWithIds.put(R.id.btSixes1, 49);
        sViewsWithIds.put(R.id.btRunrates1, 50);
        sViewsWithIds.put(R.id.btname2, 51);
        sViewsWithIds.put(R.id.btRun2, 52);
        sViewsWithIds.put(R.id.btBall2, 53);
        sViewsWithIds.put(R.id.btFours2, 54);
        sViewsWithIds.put(R.id.btSixes2, 55);
        sViewsWithIds.put(R.id.btRunrates2, 56);
        sViewsWithIds.put(R.id.bowler_name, 57);
        sViewsWithIds.put(R.id.currentBollerOver, 58);
        sViewsWithIds.put(R.id.maden_over, 59);
        sViewsWithIds.put(R.id.bowlerrun, 60);
        sViewsWithIds.put(R.id.bowlWickets, 61);
        sViewsWithIds.put(R.id.economy_rate, 62);
        sViewsWithIds.put(R.id.showSummary, 63);
        sViewsWithIds.put(R.id.summary, 64);
    }

    /**
     * mapBindings walks the view tree under root and returns an array with one entry per slot, 0
     * to 64, which the private constructor then casts. The count 65 must stay one above the
     * highest slot in sViewsWithIds, or reading bindings[64] throws
     * ArrayIndexOutOfBoundsException.
     */
    public LiveScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sViewsWithIds));
    }

    /**
     * Each cast index must match both the slot given to that view's id in sViewsWithIds and the
     * parameter position in LiveScoreBinding; a mismatch puts a view in the wrong field or throws
     * ClassCastException. For example, the view with id R.id.scoreCard sits in slot 4 and becomes
     * scoreLayout.
     */
    private LiveScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[41], (TextView) bindings[42], (FrameLayout) bindings[17], (TextView) bindings[61], (TextView) bindings[57], (TextView) bindings[60], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[47], (TextView) bindings[53], (TextView) bindings[48], (TextView) bindings[54], (TextView) bindings[46], (TextView) bindings[52], (TextView) bindings[50], (TextView) bindings[56], (TextView) bindings[49], (TextView) bindings[55], (TextView) bindings[45], (TextView) bindings[51], (TextView) bindings[58], (TextView) bindings[6], (TextView) bindings[43], (TextView) bindings[62], (TextView) bindings[25], (NativeAdLayout) bindings[16], (TextView) bindings[5], (TextView) bindings[59], (TextView) bindings[13], (FrameLayout) bindings[14], (ConstraintLayout) bindings[15], (TextView) bindings[3], (TextView) bindings[28], (SwipeRefreshLayout) bindings[0], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[44], (TextView) bindings[31], (TextView) bindings[32], (LinearLayoutCompat) bindings[4], (TextView) bindings[29], (TextView) bindings[30], (LinearLayout) bindings[24], (TextView) bindings[63], (ImageView) bindings[12], (TextView) bindings[11], (TextView) bindings[64], (TextView) bindings[9], (CircleImageView) bindings[10], (TextView) bindings[8], (CircleImageView) bindings[7], (LinearLayout) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40]);
        ((LinearLayoutCompat) bindings[1]).setTag("binding_1");
        ((LinearLayoutCompat) bindings[2]).setTag("binding_2");
        // scoreCard holds the root, so this sets the root's tag to the layout tag string, and the
        // next line stores the binding under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it from the root.
        this.scoreCard.setTag("layout/fragment_live_0");
        root.setTag(R.id.dataBinding, this);
        // Setting flag bit 1 before requestRebind makes hasPendingBindings return true until the
        // scheduled executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The initial -1, with all bits set, lasts only until the constructor body writes 1. Reads and
     * writes take this object's lock.
     */
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
