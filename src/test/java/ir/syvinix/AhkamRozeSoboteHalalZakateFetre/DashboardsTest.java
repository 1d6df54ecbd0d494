package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FehrestActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FourShabakeeiTopBottomDarDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

public class DashboardsTest extends AppTest {

	@Test
	public void fourShabakeei() {
		FourShabakeeiTopBottomDarDashboardActivity a = open(FourShabakeeiTopBottomDarDashboardActivity.class);
		assertTrue(soundS.instance.isPlaying());
		assertOpens(FehrestActivity.class, click(a, R.id.button_1_btn_four_shabakeei_top_bottom_dar_dashboard));
	}
}
