package tie.battery.qi.util;

/**
 * The old account screen's picture chooser helper; the screen only declares a field of it (the
 * yuyh picker does the choosing), so it has no members.
 */
public class ChoosePicUtil {
}
