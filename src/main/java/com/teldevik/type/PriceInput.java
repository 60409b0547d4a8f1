/*
 * Immutable GraphQL input object holding an optional lower and an optional upper price bound. Each
 * bound is kept as an Input<Double> so that "not given" and "given as null" stay distinct. Values
 * go from the Builder setters into build(), and marshaller() writes only the bounds that are
 * defined.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User  Parameter containing maxValue and minValue for price
 */
public final class PriceInput implements InputType {
  @Nullable
  private final Input<Double> minValue;

  @Nullable
  private final Input<Double> maxValue;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PriceInput(@NotNull Input<Double> minValue, @NotNull Input<Double> maxValue) {
    this.minValue = minValue;
    this.maxValue = maxValue;
  }

  @Nullable
  public Double minValue() {
    // Returns null both when the bound was never set and when it was set to null; this accessor
    // cannot tell the two apart.
    return this.minValue.value;
  }

  @Nullable
  public Double maxValue() {
    return this.maxValue.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // A bound left at Input.absent() is omitted entirely, while one set through minValue(null)
        // is defined and written as an explicit null. The two bounds are written independently and
        // are not compared with each other.
        if (PriceInput.this.minValue.defined)
          writer.writeDouble("minValue", PriceInput.this.minValue.value);
        if (PriceInput.this.maxValue.defined)
          writer.writeDouble("maxValue", PriceInput.this.maxValue.value);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Each step multiplies by 1000003 and XORs in the next field's hash, so swapping the min and
      // max values generally gives a different hash.
      h ^= this.minValue.hashCode();
      h *= 1000003;
      h ^= this.maxValue.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PriceInput) {
      PriceInput that = (PriceInput)o;
      return (this.minValue.equals(that.minValue) && this.maxValue.equals(that.maxValue));
    }
    return false;
  }

  public static final class Builder {
    @Nullable
    private Input<Double> minValue = Input.absent();

    @Nullable
    private Input<Double> maxValue = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable always produces a defined Input, so calling this with null still sends
     * the field, as null.
     */
    public Builder minValue(@Nullable Double minValue) {
      this.minValue = Input.fromNullable(minValue);
      return this;
    }

    public Builder maxValue(@Nullable Double maxValue) {
      this.maxValue = Input.fromNullable(maxValue);
      return this;
    }

    /**
     * Taking an Input lets a caller pass Input.absent() to make the bound omitted again; a null
     * Input itself is rejected by checkNotNull.
     */
    public Builder minValueInput(@NotNull Input<Double> minValue) {
      this.minValue = Utils.<Input<Double>>checkNotNull(minValue, "minValue == null");
      return this;
    }

    public Builder maxValueInput(@NotNull Input<Double> maxValue) {
      this.maxValue = Utils.<Input<Double>>checkNotNull(maxValue, "maxValue == null");
      return this;
    }

    public PriceInput build() {
      return new PriceInput(this.minValue, this.maxValue);
    }
  }
}
