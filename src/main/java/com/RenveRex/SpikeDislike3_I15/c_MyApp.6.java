package com.RenveRex.SpikeDislike3_I15;

/*
 * This file is one section of a larger class. It holds the method that applies the
 * graphics rules for a given style number (ball size, animation, trail, bounce, floor depth,
 * the CanBack flag, and background colour). The method used here, declared elsewhere in the class, is:
 *   public final int p_DoBG(int red, int green, int blue, float alpha)
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	int m_AltTheme = 0;
	int m_GamePlayType = 0;


	int m_TrailOn = 0;
	int m_BallWide = 0;
	int m_BallHigh = 0;
	int m_BallAnim = 0;
	int m_OwnBounce = 0;
	float m_DeepFloor = .0f;

	int m_CanBack = 0;

	/**
	 * Applies the look for style pUse by overwriting the ball, trail, bounce, floor and background
	 * fields. Any value without its own branch, including 0 and negatives, gets the final default
	 * look. It always returns 0.
	 */
	public final int p_GfxRules(int pUse) {
		// Reset on every call so that only style 22 ends up with gameplay type 1. Every other
		// style goes back to 0.
		m_GamePlayType = 0;

		if (pUse == 1) {
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			// The alpha argument is the same in every branch: 1.0f - 124.0f = -123.0f. Changing it
			// here alone makes this style differ from the rest.
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 2) {
			m_TrailOn = 1;
			m_BallWide = 12;
			m_BallHigh = 12;
			m_BallAnim = 0;
			p_DoBG(0, 20, 180, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 1.0f;
			m_CanBack = 1;
		} else if (pUse == 3) {
			m_TrailOn = 0;
			m_BallWide = 8;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(70, 130, 190, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 1;
		} else if (pUse == 4) {
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 2;
			p_DoBG(40, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 5) {
			m_TrailOn = 1;
			m_BallWide = 14;
			m_BallHigh = 14;
			m_BallAnim = 5;
			p_DoBG(130, 160, 255, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 6) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 2;
			p_DoBG(0, 0, 60, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 1.5f;
			m_CanBack = 0;
		} else if (pUse == 7) {
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(0, 60, 0, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 8) {
			m_TrailOn = 0;
			m_BallWide = 12;
			m_BallHigh = 8;
			m_BallAnim = 3;
			p_DoBG(0, 0, 60, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 9) {
			m_TrailOn = 0;
			m_BallWide = 22;
			m_BallHigh = 22;
			m_BallAnim = 2;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 10) {
			m_TrailOn = 0;
			m_BallWide = 15;
			m_BallHigh = 15;
			m_BallAnim = 2;
			p_DoBG(0, 0, 80, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.30f;
			m_CanBack = 1;
		} else if (pUse == 11) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(200, 200, 200, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 12) {
			m_TrailOn = 1;
			m_BallWide = 12;
			m_BallHigh = 10;
			m_BallAnim = 4;
			p_DoBG(0, 0, 120, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 13) {
			m_TrailOn = 1;
			m_BallWide = 12;
			m_BallHigh = 12;
			m_BallAnim = 0;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 14) {
			m_TrailOn = 1;
			m_BallWide = 14;
			m_BallHigh = 14;
			m_BallAnim = 2;
			p_DoBG(220, 220, 220, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 15) {
			m_TrailOn = 0;
			m_BallWide = 10;
			m_BallHigh = 18;
			m_BallAnim = 6;
			p_DoBG(126, 126, 25, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 16) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 8;
			m_BallAnim = 6;

			// Only AltTheme values 0, 1 and 2 pick a background. With any other value p_DoBG is
			// not called, and the previous background stays.
			if (m_AltTheme == 0) {
				p_DoBG(120, 160, 220, (1.0f - 124.0f));
			}
			if (m_AltTheme == 1) {
				p_DoBG(8, 10, 20, (1.0f - 124.0f));
			}
			if (m_AltTheme == 2) {
				p_DoBG(10, 20, 160, (1.0f - 124.0f));
			}
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;

		} else if (pUse == 17) {
			m_TrailOn = 0;
			m_BallWide = 17;
			m_BallHigh = 20;
			m_BallAnim = 1;
			p_DoBG(110, 110, 110, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 18) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 7;
			p_DoBG(100, 74, 10, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = .50f;

		} else if (pUse == 19) {
			m_TrailOn = 0;
			m_BallWide = 15;
			m_BallHigh = 15;
			m_BallAnim = 0;
			p_DoBG(50, 150, 220, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 20) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(60, 10, 70, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = .50f;

		} else if (pUse == 21) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			// Style 21 uses the same BallAnim value, 63, as style 63, while keeping a 16x16 ball.
			m_BallAnim = 63;
			p_DoBG(130, 180, 255, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 1.5f;

		} else if (pUse == 22) {
			// Style 22 is the only one that changes gameplay as well as graphics. Its look
			// otherwise matches the default, apart from the trail being off.
			m_GamePlayType = 1;
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = .0f;

		} else if (pUse == 63) {
			m_TrailOn = 1;
			m_BallWide = 8;
			m_BallHigh = 4;
			m_BallAnim = 63;
			p_DoBG(60, 10, 70, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = .75f;

		} else {
			// The default matches style 1 except that m_CanBack is left untouched here.
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		}

		return 0;
	}

}
