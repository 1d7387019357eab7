/*
 * One linear row of a constraint solver. It reads constantVariable = constantValue + the sum of
 * coefficient times variable held in table. The add methods build rows from constraints and error
 * terms. findPivotCandidate picks a variable to solve for, and pivot rewrites the row around it.
 * removeVariable and updateFromRow substitute known values or other rows' definitions into this
 * one. SolverSystem is told through rowsChanged when a row becomes complete.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow
{
    /**
     * The variable this row defines. It is null until pivot sets it.
     */
    public SortableCountItem constantVariable = null;
    public float constantValue = 0.0f;
    public final ArrayList variables = new ArrayList<>();
    public boolean isComplete = false;
    /**
     * Coefficients keyed by variable. The cache-taking constructor always creates it. The
     * no-argument constructor leaves it unassigned, so callers must set it before use.
     */
    public SolverTable table;

    public SolverRow(SolverCache solverCache)
    {
        this.table = new SolverTable(this, solverCache);
    }

    /**
     * Adds two error variables created from n: one with coefficient +1 and one with -1.
     */
    public final void addError(final SolverSystem solverSystem, final int n) {
        this.table.put(solverSystem.createErrorVariable(n, "ep"), 1.0f);
        this.table.put(solverSystem.createErrorVariable(n, "em"), -1.0f);
    }

    /**
     * Encodes the constant as its absolute value. A negative n flips every coefficient instead.
     * Example: n = -5 stores 5 with coefficients +1, -1, -1. When n is 0, constantValue keeps
     * whatever it held, which is 0 for a fresh row.
     */
    public final void addGreaterThan(final SortableCountItem sortableCountItem, final SortableCountItem sortableCountItem2, final SortableCountItem sortableCountItem3, final int n) {
        boolean b = false;
        int n2 = 0;
        if (n != 0) {
            n2 = n;
            if (n < 0) {
                n2 = n * -1;
                b = true;
            }
            this.constantValue = n2;
        }
        if (!b) {
            this.table.put(sortableCountItem, -1.0f);
            this.table.put(sortableCountItem2, 1.0f);
            this.table.put(sortableCountItem3, 1.0f);
        }
        else {
            this.table.put(sortableCountItem, 1.0f);
            this.table.put(sortableCountItem2, -1.0f);
            this.table.put(sortableCountItem3, -1.0f);
        }
    }

    /**
     * Same sign handling as addGreaterThan, but the third variable's coefficient has the opposite
     * sign.
     */
    public final void addLowerThan(final SortableCountItem sortableCountItem, final SortableCountItem sortableCountItem2, final SortableCountItem sortableCountItem3, final int n) {
        boolean b = false;
        int n2 = 0;
        if (n != 0) {
            n2 = n;
            if (n < 0) {
                n2 = n * -1;
                b = true;
            }
            this.constantValue = n2;
        }
        if (!b) {
            this.table.put(sortableCountItem, -1.0f);
            this.table.put(sortableCountItem2, 1.0f);
            this.table.put(sortableCountItem3, -1.0f);
        }
        else {
            this.table.put(sortableCountItem, 1.0f);
            this.table.put(sortableCountItem2, -1.0f);
            this.table.put(sortableCountItem3, 1.0f);
        }
    }

    public SortableCountItem getPivotCandidate(final boolean[] array) {
        return this.findPivotCandidate(array, null);
    }

    public boolean isEmpty() {
        return this.constantVariable == null && this.constantValue == 0.0f && this.table.size() == 0;
    }

    /**
     * Scans for the most negative coefficient, starting from 0, so only negatives qualify.
     * Variables flagged in the id-indexed array, and the excluded variable, are skipped. Only
     * SLACK or ERROR variables can win. Example: slack -0.5, unrestricted -2, error -1 picks the
     * error variable. The result is null when nothing qualifies.
     */
    public final SortableCountItem findPivotCandidate(final boolean[] array, final SortableCountItem sortableCountItem) {
        final SolverTable table = this.table;
        final int size = table.size();
        SortableCountItem sortableCountItem2 = null;
        float min = 0.0f;
        for (int i = 0; i < size; ++i) {
            final float value = table.valueAt(i);
            if (value < 0.0f) {
                final SortableCountItem variable = table.variableAt(i);
                if ((array != null && array[variable.id]) || variable == sortableCountItem) {
                    continue;
                }
                final SolverVariableType type = variable.type;
                float candidateValue;
                SortableCountItem sortableCountItem3;
                if (type != SolverVariableType.SLACK && type != SolverVariableType.ERROR) {
                    candidateValue = min;
                    sortableCountItem3 = sortableCountItem2;
                }
                else {
                    candidateValue = min;
                    sortableCountItem3 = sortableCountItem2;
                    if (value < min) {
                        sortableCountItem3 = variable;
                        candidateValue = value;
                    }
                }
                sortableCountItem2 = sortableCountItem3;
                min = candidateValue;
            }
        }
        return sortableCountItem2;
    }

    public final void pivot(SortableCountItem lastVariable) {
        // The current defined variable is moved back into the table with coefficient -1, and its
        // definitionId is cleared to -1, because it no longer defines this row.
        if (this.constantVariable != null) {
            this.table.put(this.constantVariable, -1.0f);
            this.constantVariable.definitionId = -1;
            this.constantVariable = null;
        }
        // Dividing everything by the negated coefficient solves the row for lastVariable. Example:
        // 0 = 4 + 2y - x, pivoted on y, divides by -2, giving y = -2 + 0.5x.
        final float divisor = this.table.remove(lastVariable, true) * -1.0f;
        this.constantVariable = lastVariable;
        // A divisor of 1 leaves every value unchanged, so the division pass is skipped.
        if (divisor == 1.0f) {
            return;
        }
        this.constantValue /= divisor;
        final SolverTable table = this.table;
        int n = 0;
        // Walks the table's linked entries from head through next, stopping at the end marker -1
        // or after count steps.
        for (int i = table.head; i != -1 && n < table.count; i = table.next[i], ++n) {
            table.values[i] /= divisor;
        }
    }

    /**
     * Only acts once the variable is final. Its computed value is folded into the constant.
     * Example: coefficient 3 and value 2 add 6. The flag b is passed on to the removal and decides
     * whether the variable is told about this row.
     */
    public final void removeVariable(final SolverSystem solverSystem, final SortableCountItem sortableCountItem, final boolean b) {
        if (sortableCountItem.isFinal) {
            this.constantValue += this.table.get(sortableCountItem) * sortableCountItem.computedValue;
            this.table.remove(sortableCountItem, b);
            if (b) {
                sortableCountItem.onRowUpdated(this);
            }
            // An emptied row has nothing left to solve, so it is marked complete and the system is
            // told.
            if (this.table.size() == 0) {
                this.isComplete = true;
                solverSystem.rowsChanged = true;
            }
        }
    }

    /**
     * Replaces solverRow's defined variable in this row with solverRow's definition, scaled by its
     * coefficient here. Example: this row has 1 + 3y and the other defines y = 2 + z, so this row
     * becomes 7 + 3z. solverRow must have a constantVariable.
     */
    public void updateFromRow(final SolverSystem solverSystem, final SolverRow solverRow, final boolean b) {
        final float factor = this.table.get(solverRow.constantVariable);
        this.table.remove(solverRow.constantVariable, b);
        final SolverTable table = solverRow.table;
        for (int size = table.size(), i = 0; i < size; ++i) {
            final SortableCountItem variable = table.variableAt(i);
            this.table.add(variable, table.get(variable) * factor, b);
        }
        this.constantValue += solverRow.constantValue * factor;
        if (b) {
            solverRow.constantVariable.onRowUpdated(this);
        }
        // Unlike removeVariable, an emptied table counts as complete only when this row defines a
        // variable.
        if (this.constantVariable != null && this.table.size() == 0) {
            this.isComplete = true;
            solverSystem.rowsChanged = true;
        }
    }

    /**
     * Prints, for example, "x = 2.0 - y + 3.0 z". A coefficient of 1 is omitted, a leading
     * negative term gets "- ", and a row with no nonzero terms ends in "0.0". The inner loop
     * always runs exactly once.
     */
    @Override
    public String toString() {
        String string = ((this.constantVariable == null) ? "0" : ("" + this.constantVariable)).concat(" = ");
        int n;
        if (this.constantValue != 0.0f) {
            string = BindingFactory.newBuilder(string).append(this.constantValue).toString();
            n = 1;
        }
        else {
            n = 0;
        }
        final SolverTable table = this.table;
        for (int i = 0, size = table.size(); i < size; ++i) {
            final SortableCountItem variable = table.variableAt(i);
            if (variable != null) {
                final float value = table.valueAt(i);
                if (value != 0.0f) {
                    float n2;
                    while (true) {
                        final String name = variable.toString();
                        if (n == 0) {
                            if (value < 0.0f) {
                                string += "- ";
                                n2 = value * -1.0f;
                            }
                            else {
                                n2 = value;
                            }
                        }
                        else if (value > 0.0f) {
                            string += " + ";
                            n2 = value;
                        }
                        else {
                            string += " - ";
                            n2 = value * -1.0f;
                        }
                        if (n2 == 1.0f) {
                            string += name;
                            n = 1;
                            break;
                        }
                        string = string + n2 + " " + name;
                        n = 1;
                        break;
                    }
                }
            }
        }
        if (n == 0) {
            return string + "0.0";
        }
        return string;
    }

    public SolverRow()
    {
    }
}
