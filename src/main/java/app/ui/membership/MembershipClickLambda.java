/*
 * Zero-argument callback bound to a MembershipViewModel. Calling it sends one fixed action to the
 * view model's onAction, and the $r8$classId given at construction decides which action. One class
 * can therefore serve as several different click handlers.
 */
package app.ui.membership;

import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel;

import membership2.ClearErrorAction;
import membership2.OpenPaywallAction;
import membership2.RefreshAction;
import membership2.RestoreAction;
import membership2.ShowPaywallAction;
import membership2.UpgradeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MembershipClickLambda extends Lambda implements Function0 {
    /**
     * Chooses the action: 0 Refresh, 1 ShowPaywall, 2 OpenPaywall, 3 Upgrade, 4 Restore, and any
     * other value ClearError.
     */
    public final int $r8$classId;
    public final MembershipViewModel f$0;

    public MembershipClickLambda(MembershipViewModel membershipViewModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = membershipViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Each call sends exactly one action to onAction and returns nothing.
     */
    public final void invokeAction() {
        MembershipViewModel membershipViewModel = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                membershipViewModel.onAction(RefreshAction.INSTANCE);
                break;
            case 1:
                membershipViewModel.onAction(ShowPaywallAction.INSTANCE);
                break;
            case 2:
                membershipViewModel.onAction(OpenPaywallAction.INSTANCE);
                break;
            case 3:
                membershipViewModel.onAction(UpgradeAction.INSTANCE);
                break;
            case 4:
                membershipViewModel.onAction(RestoreAction.INSTANCE);
                break;
            // Catches every id outside 0 to 4, such as 5 or -1, so none of them throws.
            default:
                membershipViewModel.onAction(ClearErrorAction.INSTANCE);
                break;
        }
    }
}
