/*
 * Process-wide static holder for configuration lists. The lists stay null until something assigns
 * them, and configLoaded is the flag to check before reading them.
 */
package lighthouse.nz.com.lighthouseeducator.util;

import android.content.Context;

import java.util.List;

import lighthouse.nz.com.lighthouseeducator.rest.model.MilestoneCategory;
import lighthouse.nz.com.lighthouseeducator.rest.model.MilestoneInfo;
import lighthouse.nz.com.lighthouseeducator.rest.model.RejectReason;
import lighthouse.nz.com.lighthouseeducator.rest.model.TimeSheetStatus;
import lighthouse.nz.com.lighthouseeducator.rest.model.VisaStatus;

/**
 * The server's configuration lists, loaded once after login.
 */
public class DataCache {
    public static List<RejectReason> rejectReasons;
    public static List<TimeSheetStatus> timesheetStatuses;
    public static List<VisaStatus> visaStatuses;
    public static List<MilestoneInfo> milestoneInfos;
    public static List<MilestoneCategory> milestoneCategory;
    public static boolean configLoaded = false;

    /**
     * Like the other locale checks, only the country CN counts as Chinese.
     */
    public static boolean isChineseLocale(Context context) {
        // Only the country is compared, so a zh_CN or en_CN locale gives true, while zh_TW gives
        // false.
        return context.getResources().getConfiguration().locale.getCountry().toLowerCase().equals("cn");
    }
}
