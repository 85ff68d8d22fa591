// Stand-in for Firebase Crashlytics: the pending start-up report submission.
package crashes;

public class ReportSubmission {
    public Object controller;
}
