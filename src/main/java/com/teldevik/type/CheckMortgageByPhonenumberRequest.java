/*
 * Wraps one required phone number as a GraphQL input object; the Builder refuses to build without
 * it, and the marshaller always writes it, because there is no Input wrapper to mark it absent.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CheckMortgageByPhonenumberRequest implements InputType {
  private final String phoneNumber;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked; the null guard lives in Builder.build.
   */
  CheckMortgageByPhonenumberRequest(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String phoneNumber() {
    return this.phoneNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("phoneNumber", phoneNumber);
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same cached multiply-and-XOR scheme as the other input types, here with one field:
    // h = 1000003 ^ phoneNumber.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= phoneNumber.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckMortgageByPhonenumberRequest) {
      CheckMortgageByPhonenumberRequest that = (CheckMortgageByPhonenumberRequest) o;
      return this.phoneNumber.equals(that.phoneNumber);
    }
    return false;
  }

  public static final class Builder {
    private String phoneNumber;

    Builder() {
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public CheckMortgageByPhonenumberRequest build() {
      // Throws with the message "phoneNumber == null" if the setter was never called or was given
      // null, so every built request holds a non-null number.
      Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return new CheckMortgageByPhonenumberRequest(phoneNumber);
    }
  }
}
