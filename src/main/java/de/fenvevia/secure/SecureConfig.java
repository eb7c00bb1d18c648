/*
 * Settings screen and the persisted settings behind it. The screen builds four checkboxes, a
 * comma-separated word field and a Done button, then stacks them vertically: the sub-options are
 * hidden unless Secure Mode is ticked, and the word field and special-character box show only
 * under Filter Words. Three checkbox states stay on the screen until Done copies all four into
 * SecureConfigData, while the word field and special-character box write through at once.
 * SecureConfigData holds one static instance loaded from config/secureconfig.json and rewrites the
 * whole file on every setter.
 */
package de.fenvevia.secure;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class SecureConfig extends class_437 {
    /**
     * Screen shown again by saveAndExit; the key binding passes null here.
     */
    private final class_437 parent;

    private class_4286 streamerModeCheckbox;
    private class_4286 filterWordsCheckbox;
    private class_4286 hideAllMessagesCheckbox;
    private class_4286 disableSpecialCharsCheckbox;
    private class_342 filterWordsTextField;
    private class_4185 doneButton;

    private static final int PADDING = 30;
    private static final int START_Y = 70;

    /**
     * Pixels the content is shifted up, kept between 0 and totalHeight minus the visible height by
     * method_25401.
     */
    private int scrollOffset = 0;
    /**
     * Set by updateLayout and used only as the upper scroll bound.
     */
    private int totalHeight;

    public SecureConfig(class_437 parent) {
        super(class_2561.method_30163("ChatTweaks - Secure Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Widgets must exist before updateLayout, which reads their checked states and positions
        // every one.
        initWidgets();
        updateLayout();
    }

    private void initWidgets() {
        // This callback only re-lays out the screen; the value is persisted by saveAndExit.
        streamerModeCheckbox = createCheckbox(
                class_2561.method_30163("Secure Mode"),
                SecureConfigData.isStreamerMode(),
                (btn, state) -> {
                    updateLayout();
                }
        );

        filterWordsCheckbox = createCheckbox(
                class_2561.method_30163("Filter Words"), SecureConfigData.isFilterWordsEnabled(),
                (btn, state) -> {
                    // Ticking either Filter Words or Hide All Messages clears the other, mirrored
                    // in the next checkbox.
                    if (state) uncheck(hideAllMessagesCheckbox);
                    updateLayout();
                }
        );

        hideAllMessagesCheckbox = createCheckbox(
                class_2561.method_30163("Hide All Messages"), SecureConfigData.isHideAllMessages(),
                (btn, state) -> {
                    if (state) uncheck(filterWordsCheckbox);
                    updateLayout();
                }
        );

        // Writes through immediately, and saveAndExit writes the same state again.
        disableSpecialCharsCheckbox = createCheckbox(
                class_2561.method_30163("Disable Special Characters"), SecureConfigData.isDisableSpecialChars(),
                (btn, state) -> SecureConfigData.setDisableSpecialChars(state)
        );

        filterWordsTextField = new class_342(
                this.field_22793, 0, 0, 200, 20, class_2561.method_30163("Filter Words (comma)")
        );
        filterWordsTextField.method_1880(256);
        // The stored words are joined with ", ", so ["a","b"] shows as "a, b", and parseCSV turns
        // that back into the same list.
        filterWordsTextField.method_1852(String.join(", ", SecureConfigData.getFilterWords()));
        // Each edit re-parses the whole field and saves, so the file is rewritten on every change
        // of text.
        filterWordsTextField.method_1863(text -> {
            SecureConfigData.setFilterWords(parseCSV(text));
        });

        doneButton = class_4185.method_46430(class_2561.method_30163("Done"), btn -> saveAndExit())
                .method_46433(0, 0)
                .method_46437(200, 20)
                .method_46431();

        // The text field is rendered manually in the scrolled area
        method_25429(filterWordsTextField);
        // Registered with method_37063, unlike the text field and Done button, so these are drawn
        // by super.method_25394 inside the scrolled transform.
        method_37063(streamerModeCheckbox);
        method_37063(filterWordsCheckbox);
        method_37063(hideAllMessagesCheckbox);
        method_37063(disableSpecialCharsCheckbox);
        // Done is drawn by hand after the transform is popped, so it stays fixed and does not
        // scroll.
        method_25429(doneButton);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);

        context.method_51448().method_22903();
        // The mouse Y is shifted by the same offset: with scrollOffset 30, a cursor at screen y
        // 100 tests against widgets laid out at y 130, which now appear at 100.
        context.method_51448().method_46416(0.0F, -scrollOffset, 0.0F);
        super.method_25394(context, mouseX, mouseY + scrollOffset, delta);
        // Respects the visibility flag that updateLayout sets.
        if (filterWordsTextField.field_22764) {
            filterWordsTextField.method_25394(context, mouseX, mouseY + scrollOffset, delta);
        }
        context.method_51448().method_22909();

        doneButton.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double amount) {
        int visibleHeight = this.field_22790 - START_Y;
        // One scroll unit moves 10 pixels. Full layout on a 240-high screen: totalHeight 250,
        // visible 170, so the offset stays in 0..80; if content is shorter than the view, the
        // negative bound is lifted to 0.
        scrollOffset = Math.max(0, Math.min((int) (scrollOffset - amount * 10), totalHeight - visibleHeight));
        return true;
    }

    /**
     * Runs on init and after the first three checkboxes change; each shown row advances y by
     * PADDING.
     */
    private void updateLayout() {
        int centerX = this.field_22789 / 2;
        int y = START_Y;

        streamerModeCheckbox.method_48229(centerX - 100, y);
        y += PADDING;

        // Sub-options are only hidden; their checked states remain and are still saved by Done.
        if (!streamerModeCheckbox.method_20372()) {
            filterWordsCheckbox.field_22764 = false;
            filterWordsTextField.field_22764 = false;
            disableSpecialCharsCheckbox.field_22764 = false;
            hideAllMessagesCheckbox.field_22764 = false;
        } else {
            int indent = 20;
            filterWordsCheckbox.method_48229(centerX - 100 + indent, y);
            filterWordsCheckbox.field_22764 = true;
            y += PADDING;

            // The word field and special-character box sit between Filter Words and Hide All
            // Messages, pushing the latter down two rows.
            if (filterWordsCheckbox.method_20372()) {
                filterWordsTextField.method_48229(centerX - 80 + indent, y);
                filterWordsTextField.field_22764 = true;
                y += PADDING;
                disableSpecialCharsCheckbox.method_48229(centerX - 80 + indent, y);
                disableSpecialCharsCheckbox.field_22764 = true;
                y += PADDING;
            } else {
                filterWordsTextField.field_22764 = false;
                disableSpecialCharsCheckbox.field_22764 = false;
            }

            hideAllMessagesCheckbox.method_48229(centerX - 100 + indent, y);
            hideAllMessagesCheckbox.field_22764 = true;
            y += PADDING;
        }

        // Full layout: 70 + 5 rows × 30 = 220, plus 30 gives 250.
        totalHeight = y + PADDING;
        // Done is placed 40 pixels above the bottom regardless of y.
        doneButton.method_48229(centerX - 100, this.field_22790 - 40);
    }

    /**
     * Each setter saves separately, so the file is written four times before returning to parent.
     */
    private void saveAndExit() {
        SecureConfigData.setStreamerMode(streamerModeCheckbox.method_20372());
        SecureConfigData.setFilterWordsEnabled(filterWordsCheckbox.method_20372());
        SecureConfigData.setHideAllMessages(hideAllMessagesCheckbox.method_20372());
        SecureConfigData.setDisableSpecialChars(disableSpecialCharsCheckbox.method_20372());
        class_310.method_1551().method_1507(parent);
    }

    private void uncheck(class_4286 checkbox) {
        // Acts only when checkbox is checked, so a box that is already unchecked is left alone.
        if (checkbox.method_20372()) checkbox.method_25306();
    }

    /**
     * Builds the checkbox through its seven-argument declared constructor (x, y, width, message,
     * text renderer, checked, callback); any reflective failure becomes a RuntimeException that
     * aborts screen setup.
     */
    private class_4286 createCheckbox(class_2561 msg, boolean checked, class_4286.class_8930 onPress) {
        try {
            var ctor = class_4286.class.getDeclaredConstructor(
                    int.class, int.class, int.class,
                    class_2561.class, class_327.class,
                    boolean.class, class_4286.class_8930.class
            );
            ctor.setAccessible(true);
            return ctor.newInstance(0, 0, 200, msg, this.field_22793, checked, onPress);
        } catch (Exception e) {
            throw new RuntimeException("Failed to create checkbox", e);
        }
    }

    /**
     * Example: " a, ,b " gives ["a","b"]; null or blank text gives an empty mutable list.
     */
    private static List<String> parseCSV(String text) {
        if (text == null || text.trim().isEmpty()) return new ArrayList<>();
        return Arrays.stream(text.split(","))
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    @Environment(EnvType.CLIENT)
    public static class SecureConfigData {
        private boolean streamerMode = false;
        private boolean filterWordsEnabled = false;
        private boolean hideAllMessages = false;
        private boolean disableSpecialChars = false;
        private List<String> filterWords = new ArrayList<>();

        private static final File CONFIG_FILE = new File("config/secureconfig.json");
        private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
        /**
         * Static fields initialize in textual order, so CONFIG_FILE and GSON are already set when
         * load runs on first use of the class.
         */
        private static final SecureConfigData instance = load();

        public static boolean isStreamerMode() { return instance.streamerMode; }
        public static void setStreamerMode(boolean v) { instance.streamerMode = v; save(); }
        public static boolean isFilterWordsEnabled() { return instance.filterWordsEnabled; }
        public static void setFilterWordsEnabled(boolean v) { instance.filterWordsEnabled = v; save(); }
        public static boolean isHideAllMessages() { return instance.hideAllMessages; }
        public static void setHideAllMessages(boolean v) { instance.hideAllMessages = v; save(); }
        public static boolean isDisableSpecialChars() { return instance.disableSpecialChars; }
        public static void setDisableSpecialChars(boolean v) { instance.disableSpecialChars = v; save(); }
        /**
         * Getter and setter both copy, so callers never share the stored list.
         */
        public static List<String> getFilterWords() { return new ArrayList<>(instance.filterWords); }
        public static void setFilterWords(List<String> words) { instance.filterWords = new ArrayList<>(words); save(); }

        private static SecureConfigData load() {
            // A missing file, an empty file, malformed JSON or an IOException all give default values.
            if (!CONFIG_FILE.exists()) return new SecureConfigData();
            try (FileReader fr = new FileReader(CONFIG_FILE)) {
                SecureConfigData data = GSON.fromJson(fr, SecureConfigData.class);
                // An empty file yields null
                return data != null ? data : new SecureConfigData();
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                return new SecureConfigData();
            }
        }

        /**
         * Creates the config directory if missing; write errors are printed and dropped, so memory
         * and disk can differ afterwards.
         */
        private static void save() {
            try {
                File dir = CONFIG_FILE.getParentFile();
                if (dir != null && !dir.exists()) dir.mkdirs();
                try (FileWriter fw = new FileWriter(CONFIG_FILE)) {
                    GSON.toJson(instance, fw);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
