/*
 * Holds the "Mutation" type along with many static i4.m fields, each built from the name "input"
 * and the value 0, plus one AppHelper built from 17. Every field is created in textual order when
 * the class is first initialized. The class is abstract and has no instance members, so callers
 * only ever read these constants. Fields with matching contents are still separate objects, so
 * each one is its own constant and one cannot stand in for another by reference. Renaming or
 * removing any field breaks every reference to it.
 */
package app.graphql.schema;

import app.util2.AppHelper;

public abstract class MutationType {
    /**
     * Uses the gg.s_2.r value that the payload and connection types also use, not a K4.i.I call.
     */
    public static final i4.P_2 type = new i4.P_2(
            "Mutation",
            gg.s_2.r
    );

    /**
     * Named for the partialUpdateGeneralOutput mutation, but built exactly like every other i4.m
     * in this class, from "input" and 0.
     */
    public static final i4.m partialUpdateGeneralOutputInput = new i4.m(
            "input",
            0
    );

    /**
     * Ends in Argument instead of Input, but that suffix makes no difference to how the value is
     * built.
     */
    public static final i4.m createWritingOutputArgument = new i4.m(
            "input",
            0
    );

    /**
     * The run from inputArgumentB through inputArgumentZ, then inputArgumentUpperA through
     * inputArgumentUpperS, differs only in field name. There is no inputArgumentA, and nothing in
     * this code ties a letter to a particular mutation.
     */
    public static final i4.m inputArgumentB = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentC = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentD = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentE = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentF = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentG = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentH = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentI = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentJ = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentK = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentL = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentM = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentN = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentO = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentP = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentQ = new i4.m(
            "input",
            0
    );

    /**
     * Each field in this run is a separate object, so switching a use site to a neighbouring field
     * gives it a different object, even though the name and the value match.
     */
    public static final i4.m inputArgumentR = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentS = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentT = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentU = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentV = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentW = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentX = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentY = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentZ = new i4.m(
            "input",
            0
    );

    /**
     * After inputArgumentZ the run continues with UpperA, so the suffix letters keep counting past
     * twenty-six names.
     */
    public static final i4.m inputArgumentUpperA = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperB = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperC = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperD = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperE = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperF = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperG = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperH = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperI = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperJ = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperK = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperL = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperM = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperN = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperO = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperP = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperQ = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperR = new i4.m(
            "input",
            0
    );

    public static final i4.m inputArgumentUpperS = new i4.m(
            "input",
            0
    );

    /**
     * The only field here that is an AppHelper rather than an i4.m. It is built from 17, and it is
     * the reason this class imports AppHelper.
     */
    public static final AppHelper pageSizeArgument = new AppHelper(17);

    /** The "input" arguments of the mutations that the app's other selection sets send. */
    public static final i4.m acceptConnectionRequestInput = new i4.m("input", 0);
    /**
     * From acceptConnectionRequestInput onward, the fields keep alphabetical order by mutation
     * name and all use "input" and 0, so a duplicate name would sit next to its twin.
     */
    public static final i4.m batchProcessProfileExternalLinksInput = new i4.m("input", 0);
    /**
     * batchProcessSkillsArgument and batchProcessSkillsInput are two separate objects with
     * identical contents, and each use site picks one of them by name.
     */
    public static final i4.m batchProcessSkillsArgument = new i4.m("input", 0);
    public static final i4.m batchProcessSkillsInput = new i4.m("input", 0);
    public static final i4.m bookmarkProjectInput = new i4.m("input", 0);
    public static final i4.m connectUserInput = new i4.m("input", 0);
    public static final i4.m createAuthTokenFromAccountsTokenInput = new i4.m("input", 0);
    public static final i4.m createAwardInput = new i4.m("input", 0);
    public static final i4.m createCertificationInput = new i4.m("input", 0);
    public static final i4.m createConnectionRequestInput = new i4.m("input", 0);
    public static final i4.m createEducationInput = new i4.m("input", 0);
    public static final i4.m createGeneralOutputInput = new i4.m("input", 0);
    public static final i4.m createLanguageSkillInput = new i4.m("input", 0);
    /**
     * Like createWorkExperienceArgument and deleteAwardArgument, this field ends in Argument, yet
     * it is built the same way as the Input fields.
     */
    public static final i4.m createMitaZaArgument = new i4.m("input", 0);
    public static final i4.m createNumberOutputInput = new i4.m("input", 0);
    /**
     * The createWritingOutput argument is not in this run; it is createWritingOutputArgument, near
     * the top of the class.
     */
    public static final i4.m createWorkExperienceArgument = new i4.m("input", 0);
    public static final i4.m deleteAwardArgument = new i4.m("input", 0);
    public static final i4.m deleteCertificationInput = new i4.m("input", 0);
    public static final i4.m deleteEducationInput = new i4.m("input", 0);
    public static final i4.m deleteGeneralOutputInput = new i4.m("input", 0);
    public static final i4.m deleteLanguageSkillInput = new i4.m("input", 0);
    public static final i4.m deleteMitaZaInput = new i4.m("input", 0);
    public static final i4.m deleteNumberOutputInput = new i4.m("input", 0);
    public static final i4.m deleteSocialProfileInput = new i4.m("input", 0);
    public static final i4.m deleteWorkExperienceInput = new i4.m("input", 0);
    public static final i4.m deleteWritingOutputInput = new i4.m("input", 0);
    public static final i4.m disconnectUserInput = new i4.m("input", 0);
    public static final i4.m generateSocialProfileAuthUrlInput = new i4.m("input", 0);
    /**
     * The partialUpdateGeneralOutput argument is not among these partialUpdate fields; it is
     * partialUpdateGeneralOutputInput, in the first block.
     */
    public static final i4.m partialUpdateAwardInput = new i4.m("input", 0);
    public static final i4.m partialUpdateCertificationInput = new i4.m("input", 0);
    public static final i4.m partialUpdateEducationInput = new i4.m("input", 0);
    public static final i4.m partialUpdateLanguageSkillInput = new i4.m("input", 0);
    public static final i4.m partialUpdateMitaZaInput = new i4.m("input", 0);
    public static final i4.m partialUpdateNumberOutputInput = new i4.m("input", 0);
    public static final i4.m partialUpdateProfileInput = new i4.m("input", 0);
    /**
     * Has the same contents as partialUpdateProfileInput just above, but the two are separate
     * fields and separate objects.
     */
    public static final i4.m partialUpdateProfileInputArgument = new i4.m("input", 0);
    public static final i4.m partialUpdateUserPreferenceInput = new i4.m("input", 0);
    public static final i4.m partialUpdateWorkExperienceInput = new i4.m("input", 0);
    public static final i4.m partialUpdateWritingOutputInput = new i4.m("input", 0);
    public static final i4.m postWillingnessEntryDisplayLogInput = new i4.m("input", 0);
    public static final i4.m rejectConnectionRequestArgument = new i4.m("input", 0);
    public static final i4.m supportProjectInputArgument = new i4.m("input", 0);
    public static final i4.m unbookmarkProjectInput = new i4.m("input", 0);
    /**
     * Last of the named fields. Adding a field only adds one more object created at class
     * initialization and leaves the others as they are.
     */
    public static final i4.m updateProjectIndexPageJobPostSearchHistoryInput = new i4.m("input", 0);
}
