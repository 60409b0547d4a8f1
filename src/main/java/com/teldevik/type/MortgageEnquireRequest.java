/*
 * Gathers a mortgage enquiry's price, location and contact details and writes them out as GraphQL
 * input fields. Six fields are plain values: four object references that build() checks for null,
 * and two ints that default to 0. The other seven are Input wrappers that start absent in the
 * Builder. marshal writes the plain fields every time and then writes each optional field only if
 * its Input is defined. equals and hashCode cover all thirteen fields, and the hash is cached
 * after its first use.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Mortgage Enquire Request
 */
public final class MortgageEnquireRequest implements InputType {
  private final int portalId;

  private final int propertyType;

  private final PriceInput price;

  private final String locationUuid;

  private final String name;

  /**
   * Phone Number
   */
  private final String phoneNumber;

  private final Input<String> email;

  private final Input<String> bankPreferred;

  private final Input<String> originId;

  private final Input<EnumDesiredProperty> desiredProperty;

  private final Input<String> jobType;

  private final Input<PriceInput> salary;

  private final Input<String> submissionType;

  /**
   * The hash is stored before the volatile flag is set, so any thread that reads the flag as true
   * also reads this value; if threads race to compute it, they all store the same number.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * The constructor does no checks of its own; the required references are guaranteed non-null
   * only by Builder.build().
   */
  MortgageEnquireRequest(int portalId, int propertyType, PriceInput price, String locationUuid,
      String name, String phoneNumber, Input<String> email, Input<String> bankPreferred,
      Input<String> originId, Input<EnumDesiredProperty> desiredProperty,
      Input<String> jobType, Input<PriceInput> salary, Input<String> submissionType) {
    this.portalId = portalId;
    this.propertyType = propertyType;
    this.price = price;
    this.locationUuid = locationUuid;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.bankPreferred = bankPreferred;
    this.originId = originId;
    this.desiredProperty = desiredProperty;
    this.jobType = jobType;
    this.salary = salary;
    this.submissionType = submissionType;
  }

  public int portalId() {
    return this.portalId;
  }

  public int propertyType() {
    return this.propertyType;
  }

  public PriceInput price() {
    return this.price;
  }

  public String locationUuid() {
    return this.locationUuid;
  }

  public String name() {
    return this.name;
  }

  /**
   * Phone Number
   */
  public String phoneNumber() {
    return this.phoneNumber;
  }

  public String email() {
    return this.email.value;
  }

  public String bankPreferred() {
    return this.bankPreferred.value;
  }

  public String originId() {
    return this.originId.value;
  }

  public EnumDesiredProperty desiredProperty() {
    return this.desiredProperty.value;
  }

  public String jobType() {
    return this.jobType.value;
  }

  public PriceInput salary() {
    return this.salary.value;
  }

  public String submissionType() {
    return this.submissionType.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // These fields are written every time; price, locationUuid, name and phoneNumber are
        // non-null here because build() checked them, and an int never set goes out as 0.
        writer.writeInt("portalId", portalId);
        writer.writeInt("propertyType", propertyType);
        writer.writeObject("price", price.marshaller());
        writer.writeString("locationUuid", locationUuid);
        writer.writeString("name", name);
        writer.writeString("phoneNumber", phoneNumber);
        // From here on, an optional field is skipped while absent, and a field that is defined but
        // null is written as an explicit null.
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (bankPreferred.defined) {
          writer.writeString("bankPreferred", bankPreferred.value);
        }
        if (originId.defined) {
          writer.writeString("originId", originId.value);
        }
        if (desiredProperty.defined) {
          // The enum is sent as its raw string; a defined null sends null instead of calling
          // rawValue().
          writer.writeString("desiredProperty", desiredProperty.value != null ? desiredProperty.value.rawValue() : null);
        }
        if (jobType.defined) {
          writer.writeString("jobType", jobType.value);
        }
        if (salary.defined) {
          // A defined salary is written as a nested object through its own marshaller, or as null.
          writer.writeObject("salary", salary.value != null ? salary.value.marshaller() : null);
        }
        if (submissionType.defined) {
          writer.writeString("submissionType", submissionType.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field, with int overflow wrapping:
      // from h = 1 with portalId 5, the first step gives 1000003 ^ 5 = 1000006.
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= propertyType;
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= locationUuid.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= bankPreferred.hashCode();
      h *= 1000003;
      h ^= originId.hashCode();
      h *= 1000003;
      h ^= desiredProperty.hashCode();
      h *= 1000003;
      h ^= jobType.hashCode();
      h *= 1000003;
      h ^= salary.hashCode();
      h *= 1000003;
      h ^= submissionType.hashCode();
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
    if (o instanceof MortgageEnquireRequest) {
      MortgageEnquireRequest that = (MortgageEnquireRequest) o;
      // The ints compare with == and everything else with equals; for the Input fields, an absent
      // value and an explicit null compare unequal.
      return this.portalId == that.portalId
       && this.propertyType == that.propertyType
       && this.price.equals(that.price)
       && this.locationUuid.equals(that.locationUuid)
       && this.name.equals(that.name)
       && this.phoneNumber.equals(that.phoneNumber)
       && this.email.equals(that.email)
       && this.bankPreferred.equals(that.bankPreferred)
       && this.originId.equals(that.originId)
       && this.desiredProperty.equals(that.desiredProperty)
       && this.jobType.equals(that.jobType)
       && this.salary.equals(that.salary)
       && this.submissionType.equals(that.submissionType);
    }
    return false;
  }

  public static final class Builder {
    /**
     * build() does not check this field, so it stays 0 unless portalId(...) is called.
     */
    private int portalId;

    private int propertyType;

    private PriceInput price;

    private String locationUuid;

    private String name;

    private String phoneNumber;

    /**
     * The optional slots start absent, so a field the caller never sets is left out of marshal
     * entirely.
     */
    private Input<String> email = Input.absent();

    private Input<String> bankPreferred = Input.absent();

    private Input<String> originId = Input.absent();

    private Input<EnumDesiredProperty> desiredProperty = Input.absent();

    private Input<String> jobType = Input.absent();

    private Input<PriceInput> salary = Input.absent();

    private Input<String> submissionType = Input.absent();

    Builder() {
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder propertyType(int propertyType) {
      this.propertyType = propertyType;
      return this;
    }

    public Builder price(PriceInput price) {
      this.price = price;
      return this;
    }

    public Builder locationUuid(String locationUuid) {
      this.locationUuid = locationUuid;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Phone Number
     */
    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder email(String email) {
      // Input.fromNullable marks the slot defined even for null, so passing null sends an explicit
      // null rather than omitting the field.
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder bankPreferred(String bankPreferred) {
      this.bankPreferred = Input.fromNullable(bankPreferred);
      return this;
    }

    public Builder originId(String originId) {
      this.originId = Input.fromNullable(originId);
      return this;
    }

    public Builder desiredProperty(EnumDesiredProperty desiredProperty) {
      this.desiredProperty = Input.fromNullable(desiredProperty);
      return this;
    }

    public Builder jobType(String jobType) {
      this.jobType = Input.fromNullable(jobType);
      return this;
    }

    public Builder salary(PriceInput salary) {
      this.salary = Input.fromNullable(salary);
      return this;
    }

    public Builder submissionType(String submissionType) {
      this.submissionType = Input.fromNullable(submissionType);
      return this;
    }

    public Builder emailInput(Input<String> email) {
      // Stores the wrapper as given, so a caller can pass an absent Input to clear an earlier
      // setting; only a null wrapper is rejected.
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder bankPreferredInput(Input<String> bankPreferred) {
      this.bankPreferred = Utils.checkNotNull(bankPreferred, "bankPreferred == null");
      return this;
    }

    public Builder originIdInput(Input<String> originId) {
      this.originId = Utils.checkNotNull(originId, "originId == null");
      return this;
    }

    public Builder desiredPropertyInput(Input<EnumDesiredProperty> desiredProperty) {
      this.desiredProperty = Utils.checkNotNull(desiredProperty, "desiredProperty == null");
      return this;
    }

    public Builder jobTypeInput(Input<String> jobType) {
      this.jobType = Utils.checkNotNull(jobType, "jobType == null");
      return this;
    }

    public Builder salaryInput(Input<PriceInput> salary) {
      this.salary = Utils.checkNotNull(salary, "salary == null");
      return this;
    }

    public Builder submissionTypeInput(Input<String> submissionType) {
      this.submissionType = Utils.checkNotNull(submissionType, "submissionType == null");
      return this;
    }

    public MortgageEnquireRequest build() {
      // Throws on the first missing required reference, checked in this order; portalId and
      // propertyType are not checked and stay 0 when unset.
      Utils.checkNotNull(price, "price == null");
      Utils.checkNotNull(locationUuid, "locationUuid == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return new MortgageEnquireRequest(portalId, propertyType, price, locationUuid, name, phoneNumber, email, bankPreferred, originId, desiredProperty, jobType, salary, submissionType);
    }
  }
}
