package flc.ast.manager;

import java.time.LocalDate;

/**
 * Date steps for the check-in streak.
 */
public class DateFormatter {

    public static LocalDate getLastDay(LocalDate date) {
        return date.minusDays(1);
    }
}
