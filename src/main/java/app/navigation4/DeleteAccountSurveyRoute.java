/*
 * Destination singleton for the delete-account survey, built with the path
 * "delete_account/survey", GeneralSurveyType as its destination type and null as the third
 * argument.
 */
package app.navigation4;

import app.navigation.Destination;

import navigation.NavDestinationType;

import survey2.GeneralSurveyType;

public final class DeleteAccountSurveyRoute extends Destination {
    public static final DeleteAccountSurveyRoute INSTANCE = new DeleteAccountSurveyRoute("delete_account/survey", GeneralSurveyType.INSTANCE, null);

    public DeleteAccountSurveyRoute(String str, NavDestinationType navDestinationType, String str2) {
        super(str, navDestinationType, str2);
    }
}
