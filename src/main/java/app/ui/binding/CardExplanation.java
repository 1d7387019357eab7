/*
 * Immutable value holder for one non-null explanation string; equality, hash and text form all
 * depend on that string alone.
 */
package app.ui.binding;

import app.util.ExceptionFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CardExplanation
{
 public final String explanation;

 public CardExplanation(String str)
 {
  // Null is rejected here, so hashCode can call explanation.hashCode without a null check.
  Intrinsics.checkNotNullParameter(str, "explanation");
  this.explanation = str;
 }

 @Override
 public final boolean equals(Object obj)
 {
  if (this != obj)
  {
   if (obj instanceof CardExplanation)
   {
    // Two separate instances holding the same string compare equal.
    return Intrinsics.areEqual(this.explanation, (((CardExplanation)obj).explanation));
   }
   return false;
  } else {
   return true;
  }
 }

 @Override
 public final int hashCode()
 {
  return this.explanation.hashCode();
 }

 @Override
 public final String toString()
 {
  return ExceptionFactory.concat("CardExplanation(explanation=", this.explanation, ")");
 }
}
