package app.datetime.helpers;

import app.datetime.FormatBuilder;
import app.functions.ArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

/** Literal and alternative steps of date/time formats. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** Appends a character written and expected as is. */
    public static void appendLiteral(FormatBuilder builder, char literal) {
        String text = String.valueOf(literal);
        builder.append(b -> {
            ((DateTimeFormatBuilder) b).chars(text);
            return Unit.INSTANCE;
        });
    }

    /**
     * Appends a part written as {@code primary} configures it; parsing also accepts what each of
     * {@code alternatives} configures. Each branch is configured on an empty builder of the same kind.
     */
    @SuppressWarnings("unchecked")
    public static void appendAlternatives(FormatBuilder builder, ArgFunction[] alternatives, ArgFunction primary) {
        Function1[] alternativeBlocks = new Function1[alternatives.length];
        for (int i = 0; i < alternatives.length; i++) {
            alternativeBlocks[i] = branch(builder, alternatives[i]);
        }
        Function1 primaryBlock = branch(builder, primary);
        builder.append(b -> {
            DateTimeFormatBuilderKt.alternativeParsing((DateTimeFormatBuilder) b, alternativeBlocks, primaryBlock);
            return Unit.INSTANCE;
        });
    }

    private static Function1 branch(FormatBuilder builder, ArgFunction configure) {
        FormatBuilder branch = builder.newEmpty();
        configure.invoke(branch);
        return branch.build().asBlock();
    }
}
