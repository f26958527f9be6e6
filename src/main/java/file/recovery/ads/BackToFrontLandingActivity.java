/*
 * Landing screen on the app-open base activity that reports the start screen name
 * "O_AppBackToFront" and sets its own layout after the base onCreate has run.
 */
package file.recovery.ads;

import android.os.Bundle;

import presenters.ActivityTheme;

import com.velvotra.director.BaseAppOpenLandingActivity;

public class BackToFrontLandingActivity extends BaseAppOpenLandingActivity<ActivityTheme> {
    @Override // com.velvotra.director.BaseAppOpenLandingActivity
    public final String getStartScreenName() {
        return "O_AppBackToFront";
    }

    @Override // com.velvotra.director.BaseAppOpenLandingActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558451);
    }
}
