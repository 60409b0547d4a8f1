/*
 * Describes one shortlisted property as a GraphQL input: a required uuid string plus three
 * optional fields (read flag, notes, created time), each wrapped in an Apollo Input so that "not
 * given" differs from "given as null". The Builder starts the optional fields absent, and build()
 * requires the uuid. The marshaller always writes the uuid and writes each optional field only
 * when its Input is defined. SaveShortlistRequest marshals a list of these objects.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SaveShortlistPropertyRequest implements com.apollographql.apollo.api.InputType {
  private final String propertyUuid;

  private final Input<Boolean> isRead;

  private final Input<String> notes;

  private final Input<Integer> createdTime;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SaveShortlistPropertyRequest(String propertyUuid, Input<Boolean> isRead, Input<String> notes,
      Input<Integer> createdTime) {
    this.propertyUuid = propertyUuid;
    this.isRead = isRead;
    this.notes = notes;
    this.createdTime = createdTime;
  }

  public String propertyUuid() {
    return this.propertyUuid;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; only the
   * marshaller, which reads the defined flag, tells these apart.
   */
  public Boolean isRead() {
    return this.isRead.value;
  }

  public String notes() {
    return this.notes.value;
  }

  public Integer createdTime() {
    return this.createdTime.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeString("propertyUuid", SaveShortlistPropertyRequest.this.propertyUuid);
        // An absent field is skipped entirely, so the server receives no key for it rather than a
        // null.
        if (SaveShortlistPropertyRequest.this.isRead.defined) {
          writer.writeBoolean("isRead", SaveShortlistPropertyRequest.this.isRead.value);
        }
        if (SaveShortlistPropertyRequest.this.notes.defined) {
          writer.writeString("notes", SaveShortlistPropertyRequest.this.notes.value);
        }
        if (SaveShortlistPropertyRequest.this.createdTime.defined) {
          writer.writeInt("createdTime", SaveShortlistPropertyRequest.this.createdTime.value);
        }
      }
    };
  }

  /**
   * Computed once and cached; the fields are folded in declaration order as h = (h * 1000003) ^
   * fieldHash, with the Input wrappers hashed rather than their bare values, matching what equals
   * compares.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= propertyUuid.hashCode();
      h *= 1000003;
      h ^= isRead.hashCode();
      h *= 1000003;
      h ^= notes.hashCode();
      h *= 1000003;
      h ^= createdTime.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SaveShortlistPropertyRequest) {
      SaveShortlistPropertyRequest that = (SaveShortlistPropertyRequest) o;
      return this.propertyUuid.equals(that.propertyUuid)
       && this.isRead.equals(that.isRead)
       && this.notes.equals(that.notes)
       && this.createdTime.equals(that.createdTime);
    }
    return false;
  }

  public static final class Builder {
    private String propertyUuid;

    private Input<Boolean> isRead = Input.absent();

    private Input<String> notes = Input.absent();

    private Input<Integer> createdTime = Input.absent();

    Builder() {
    }

    public Builder propertyUuid(String propertyUuid) {
      this.propertyUuid = propertyUuid;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even when the value is null, so passing null here
     * sends an explicit null instead of omitting the field.
     */
    public Builder isRead(Boolean isRead) {
      this.isRead = Input.fromNullable(isRead);
      return this;
    }

    public Builder notes(String notes) {
      this.notes = Input.fromNullable(notes);
      return this;
    }

    public Builder createdTime(Integer createdTime) {
      this.createdTime = Input.fromNullable(createdTime);
      return this;
    }

    /**
     * Takes a prepared Input, for example Input.absent() to make the field omitted again; a null
     * wrapper is rejected immediately.
     */
    public Builder isReadInput(Input<Boolean> isRead) {
      this.isRead = Utils.checkNotNull(isRead, "isRead == null");
      return this;
    }

    public Builder notesInput(Input<String> notes) {
      this.notes = Utils.checkNotNull(notes, "notes == null");
      return this;
    }

    public Builder createdTimeInput(Input<Integer> createdTime) {
      this.createdTime = Utils.checkNotNull(createdTime, "createdTime == null");
      return this;
    }

    public SaveShortlistPropertyRequest build() {
      // Only the uuid is required; the optional fields default to absent, so any that were never
      // set are simply not written.
      Utils.checkNotNull(propertyUuid, "propertyUuid == null");
      return new SaveShortlistPropertyRequest(propertyUuid, isRead, notes, createdTime);
    }
  }
}
