package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_n = 0;
    int m_h = 0;
    int m_lmsr = 0;
    int m_fpsr = 0;
    int m_fpsra = 0;
    int m_J_WW = 0;
    int m_J_WH = 0;
    float m_scaleX = 0.0F;
    float m_scaleY = 0.0F;
    int m_r = 0;
    int m_Orientation = 0;
    int m_sprtup = 0;
    float[] m_sprt = new float[37500];
    int m_a = 0;
    float m_J_CLS_R = 0.0F;
    float m_J_CLS_G = 0.0F;
    float m_J_CLS_B = 0.0F;
    float m_J_CLS_A = 0.0F;
    boolean[] m_Badge = new boolean[256];
    int[] m_Set = new int[25];
    int[] m_High = new int[25000];
    int m_v = 0;
    int m_w = 0;
    int m_b = 0;
    int m_g = 0;

    // Renders every queued sprite primitive or image. Each entry is 15 floats; the first
    // value selects a rectangle, ellipse, line, a matrix reset with a transform, or an image index.

    @Override
    public final int p_OnRender() {
        if (bb_app.g_Millisecs() - m_lmsr > 0) {
            // This is the frame rate of the last frame in whole frames per second, for example
            // 1000/16 = 62; the check above avoids dividing by zero when two frames fall within
            // the same millisecond.
            m_fpsr = 1000 / (bb_app.g_Millisecs() - m_lmsr);
        }
        // This is a running average that gives the newest sample a weight of one tenth, which
        // smooths out single slow frames.
        m_fpsra = (m_fpsra * 9 + m_fpsr) / 10;
        m_lmsr = bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R, m_J_CLS_G, m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // The rectangle is drawn one pixel past every edge so that no gap is left at the borders
        // after rounding.
        bb_graphics.g_DrawRect(-1.0f, -1.0f, bb_app.g_DeviceWidth() + 2, bb_app.g_DeviceHeight() + 2);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        if (m_J_WW != bb_app.g_DeviceWidth() || m_J_WH != bb_app.g_DeviceHeight()) {
            m_J_Loader = 1;
            m_J_WW = bb_app.g_DeviceWidth();
            m_J_WH = bb_app.g_DeviceHeight();
            m_Remisc = 1;
        }
        if (m_J_WW == 1920 && m_J_WH != 1080) {
        }
        float _sx = 1.0f;
        if (bb_app.g_DeviceHeight() > bb_app.g_DeviceWidth()) {
            _sx = 1.0f;
        }
        m_scaleX = (bb_app.g_DeviceWidth() - bb_.g_overscan * 2.0f) / (bb_.g_rawscrw * _sx);
        m_scaleY = (bb_app.g_DeviceHeight() - bb_.g_overscan * 2.0f) / (bb_.g_rawscrh * _sx);
        float jscrOffUp = bb_app.g_DeviceWidth() / (bb_.g_rawscrw * _sx);
        float jscrOffLeft = bb_app.g_DeviceHeight() / (bb_.g_rawscrh * _sx);
        m_r = 1;
        // This chooses the axis whose scale is closer to 1, but both branches below reset m_r to 1
        // whenever the scales differ.
        if (bb_math.g_Abs2(m_scaleY - 1.0f) < bb_math.g_Abs2(m_scaleX - 1.0f)) {
            m_r = 2;
        }
        if (m_scaleX > m_scaleY) {
            m_r = 1;
            bb_.g_rawscrw = 640.0f;
        }
        if (m_scaleY > m_scaleX) {
            m_r = 1;
            bb_.g_rawscrw = 600.0f;
        }
        // Copying one scale onto the other keeps the aspect ratio, and the logical screen size is
        // then taken from the device size divided by that shared factor.
        if (m_r == 2) {
            m_scaleX = m_scaleY;
            jscrOffUp = jscrOffLeft;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / jscrOffUp;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / jscrOffUp;
        }
        if (m_r == 1) {
            m_scaleY = m_scaleX;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / jscrOffUp;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / jscrOffUp;
        }
        m_Orientation = 1;
        if (bb_.g_jscrh > bb_.g_jscrw) {
            m_Orientation = 0;
        }
        bb_graphics.g_PushMatrix();
        float _topPad = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / bb_app.g_DeviceWidth());
        if (m_sprtup > 0) {
            m_n = 0;
            // Each queued entry takes 15 floats, so the loop stops once fewer than 15 remain;
            // m_sprtup counts floats, not entries, and the 37500-float buffer holds at most 2500
            // entries.
            while (m_n <= m_sprtup - 15) {
                bb_graphics.g_SetAlpha(m_sprt[m_n + 7]);
                bb_graphics.g_SetColor(m_sprt[m_n + 10], m_sprt[m_n + 11], m_sprt[m_n + 12]);
                if (m_sprt[m_n] == -3717.0f) {
                    bb_graphics.g_DrawRect(m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + _topPad, m_sprt[m_n + 4] * m_scaleX, m_sprt[m_n + 5] * m_scaleY);
                } else if (m_sprt[m_n] == -3716.0f) {
                    bb_graphics.g_DrawEllipse(m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + _topPad, m_sprt[m_n + 4] * m_scaleX, m_sprt[m_n + 5] * m_scaleY);
                } else if (m_sprt[m_n] == -3715.0f) {
                    bb_graphics.g_DrawLine(m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + _topPad, m_sprt[m_n + 4] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 5] * m_scaleY + _topPad);
                } else if (m_sprt[m_n] == -3710.0f) {
                    // Pop then push drops the previous sprite transform and starts again from the
                    // matrix pushed before the loop, so transforms replace each other rather than
                    // stack.
                    bb_graphics.g_PopMatrix();
                    bb_graphics.g_PushMatrix();
                    bb_graphics.g_Transform(1.0f, m_sprt[m_n + 1], m_sprt[m_n + 2], 1.0f, 0.0f, 0.0f);
                } else if (m_sprt[m_n] == -3711.0f) {
                    bb_graphics.g_PopMatrix();
                    bb_graphics.g_PushMatrix();
                    bb_graphics.g_Transform(-1.0f, 0.0f, 0.0f, 1.0f, (float) bb_app.g_DeviceWidth(), 0.0f);
                } else if (m_sprt[m_n] == -3712.0f) {
                    bb_graphics.g_PopMatrix();
                    bb_graphics.g_PushMatrix();
                    bb_graphics.g_Transform(1.0f, 0.0f, m_sprt[m_n + 1], 1.0f, 0.0f, 0.0f);
                } else if (m_sprt[m_n] > -1.0f && m_img[(int) m_sprt[m_n]] != null) {
                    bb_graphics.g_DrawImage2(m_img[(int) m_sprt[m_n]], m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + _topPad, m_sprt[m_n + 3], m_sprt[m_n + 4] * m_scaleX * m_J_RetinaD, m_sprt[m_n + 5] * m_scaleY * m_J_RetinaD, (int) m_sprt[m_n + 6]);
                }
                m_n += 15;
            }
        }
        // Matches the push before the loop; every transform entry does its own pop and push, so
        // the stack stays balanced whatever the queue holds.
        bb_graphics.g_PopMatrix();
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        return 0;
    }

    // Enables or disables keyboard input, allowing use of iCade devices.

    public final int p_iCade(int val) {
        if (val == 1) {
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls = 1;
            // Draining the pending characters stops keys that were pressed before enabling from
            // being read as iCade input.
            do {
                m_a = bb_input.g_GetChar();
            } while (m_a != 0);
        }
        if (val == 0) {
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls = 0;
            m_n = 0;
            // Clears buttons 0 to 18 so that no button stays held once keyboard input stops; m_but
            // has 20 slots.
            for (; m_n <= 18; m_n++) {
                m_but[m_n] = 0;
            }
        }
        return 0;
    }

    int m_GameMode = 0;
    c_Image[] m_img = new c_Image[100];
    int m_J_Loader = 0;

    // Serializes settings, badges and high scores into one "|"-separated string,
    // each block followed by a checksum, and stores it as the app state.

    public final int p_Save() {
        String _saveData = "";
        int _verify = 0;
        m_n = 0;
        while (m_n <= 24) {
            _saveData += String.valueOf(m_Set[m_n]) + "|";
            // The weight is the slot index, so slot 0 never changes the checksum; for example,
            // settings {5, 3} give 5*0 + 3*1 = 3.
            _verify += m_Set[m_n] * m_n;
            m_n++;
        }
        _saveData += String.valueOf(_verify) + "|";
        _verify = 0;
        m_w = 0;
        while (m_w <= 7) {
            m_v = 0;
            m_b = 0;
            while (m_b <= 31) {
                // Packs 32 badge flags into one int, with bit b holding badge w*32+b; setting bit
                // 31 makes the value negative, and that is still written out as is.
                m_v += (m_Badge[m_w * 32 + m_b] ? 1 : 0) << m_b;
                m_b++;
            }
            _saveData += String.valueOf(m_v) + "|";
            _verify += m_v;
            m_w++;
        }
        _saveData += String.valueOf(_verify) + "|";
        _verify = 0;
        c_StringStack _ss = new c_StringStack().m_StringStack_new2();
        m_g = 0;
        // The loop covers 505 groups of 10 in each of three bands starting at 0, 5000 and 10000;
        // the last index read is 504*10+9+10000 = 15049, so m_High entries above that are never
        // saved.
        while (m_g <= 504) {
            m_h = 0;
            while (m_h <= 9) {
                _ss.p_Push7(String.valueOf(m_High[m_g * 10 + m_h]));
                _ss.p_Push7("|");
                // Each of the three bands uses its own weight, so a value moved from one band to
                // another changes the checksum; int overflow wraps silently in both the sum and
                // its stored copy.
                _verify += (m_h + 4) * m_High[m_g * 10 + m_h];
                _ss.p_Push7(String.valueOf(m_High[m_g * 10 + m_h + 5000]));
                _ss.p_Push7("|");
                _verify += (m_g + m_h + 3) * m_High[m_g * 10 + m_h + 5000];
                _ss.p_Push7(String.valueOf(m_High[m_g * 10 + m_h + 10000]));
                _ss.p_Push7("|");
                _verify += (m_g + m_h + 7) * m_High[m_g * 10 + m_h + 10000];
                m_h++;
            }
            // One checksum is written per group of 30 values and then reset, so a corrupt group
            // affects only its own check.
            _ss.p_Push7(String.valueOf(_verify));
            _ss.p_Push7("|");
            _verify = 0;
            m_g++;
        }
        String _highscores = _ss.p_Join("");
        _saveData += _highscores;
        if (bb_.g_DebugMode == 1) {
            bb_std_lang.print(_saveData);
        }
        bb_app.g_SaveState(_saveData);
        return 0;
    }

    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;

    // Disables iCade input, pauses an in-game mode, lowers the update rate and saves.

    @Override
    public final int p_OnSuspend() {
        p_iCade(0);
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            // The pause overlay starts from half the logical screen height.
            m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        // A low update rate while the app is suspended; the save runs after the pause state is set
        // so that the state it writes is already paused.
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }

    int[] m_but = new int[20];

    // Keeps an in-game mode paused and restores the normal update rate.

    @Override
    public final int p_OnResume() {
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }

    int m_Remisc = 0;

    public final int p_FullscreenFlip() {
        return 0;
    }

    // Reads a joystick axis; returns 0 when no controller is given.

    public final float p_StickY(int jValue, int iSource) {
        // A source index below 0 means there is no controller, so the axis reads as centred.
        if (iSource > -1) {
            return bb_input.g_JoyY(jValue, iSource);
        }
        return 0.0f;
    }

    public final float p_StickX(int jValue, int iSource) {
        if (iSource > -1) {
            return bb_input.g_JoyX(jValue, iSource);
        }
        return 0.0f;
    }

    float m_J_RetinaD = 0.0f;
}
