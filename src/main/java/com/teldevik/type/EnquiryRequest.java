/*
 * Holds the fifteen optional fields of an enquiry as a GraphQL input object and writes them
 * through its marshaller. Every field is an Apollo Input wrapper, so the code can tell a field
 * left out from one set to null. The Builder starts each field absent, the plain setters mark a
 * field present even when its value is null, and the marshaller writes only present fields.
 * Getters unwrap the value, equals and hashCode walk all fifteen wrappers in declaration order,
 * and the hash is cached after its first computation.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * EnquiryRequest
 */
public final class EnquiryRequest implements InputType {
  /**
   * When built through the Builder, this and every field below is a non-null wrapper, because the
   * defaults are absent inputs and the Input setters reject a null wrapper; only the wrapped value
   * may be null.
   */
  private final Input<String> userUuid;

  private final Input<String> agentUuid;

  private final Input<String> propertyUuid;

  private final Input<List<String>> agentIds;

  private final Input<String> originId;

  private final Input<String> name;

  private final Input<String> email;

  private final Input<String> phoneNumber;

  private final Input<String> messages;

  private final Input<String> pageLabel;

  /**
   * Integer rather than int so that a present-but-null value can be held; it is sent with
   * writeInt.
   */
  private final Input<Integer> subscribe;

  /**
   * Held as the enum constant but sent as its raw string; see the marshaller.
   */
  private final Input<InquiryButtonSource> buttonLabel;

  private final Input<String> senderUrl;

  private final Input<Integer> portalId;

  private final Input<String> landingUrl;

  /**
   * Hash cache shared by all hashCode calls; transient keeps it out of Java serialization.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code must use builder(); every wrapper is stored as given, with no
   * null checks.
   */
  EnquiryRequest(Input<String> userUuid, Input<String> agentUuid, Input<String> propertyUuid,
      Input<List<String>> agentIds, Input<String> originId, Input<String> name, Input<String> email,
      Input<String> phoneNumber, Input<String> messages, Input<String> pageLabel,
      Input<Integer> subscribe, Input<InquiryButtonSource> buttonLabel, Input<String> senderUrl,
      Input<Integer> portalId, Input<String> landingUrl) {
    this.userUuid = userUuid;
    this.agentUuid = agentUuid;
    this.propertyUuid = propertyUuid;
    this.agentIds = agentIds;
    this.originId = originId;
    this.name = name;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.messages = messages;
    this.pageLabel = pageLabel;
    this.subscribe = subscribe;
    this.buttonLabel = buttonLabel;
    this.senderUrl = senderUrl;
    this.portalId = portalId;
    this.landingUrl = landingUrl;
  }

  /**
   * UUID of user
   */
  public String userUuid() {
    // Returns null both when the field was never set and when it was set to null on purpose; this
    // getter cannot tell the two apart, and the same holds for every getter below.
    return userUuid.value;
  }

  /**
   * UUID of agent
   */
  public String agentUuid() {
    return agentUuid.value;
  }

  /**
   * UUID of property
   */
  public String propertyUuid() {
    return propertyUuid.value;
  }

  /**
   * Agent IDs
   */
  public List<String> agentIds() {
    return agentIds.value;
  }

  /**
   * The place where the inquiry is originated
   */
  public String originId() {
    return originId.value;
  }

  /**
   * Name of User
   */
  public String name() {
    return name.value;
  }

  /**
   * The email that is used to contact user
   */
  public String email() {
    return email.value;
  }

  /**
   * User phone number
   */
  public String phoneNumber() {
    return phoneNumber.value;
  }

  /**
   * User message
   */
  public String messages() {
    return messages.value;
  }

  /**
   * Page label where inquiry is originated
   */
  public String pageLabel() {
    return pageLabel.value;
  }

  /**
   * User subscribe value
   */
  public Integer subscribe() {
    // Nothing is unboxed here, so callers receive null, not zero, for a missing value.
    return subscribe.value;
  }

  /**
   * Button label where inquiry is originated
   */
  public InquiryButtonSource buttonLabel() {
    return buttonLabel.value;
  }

  /**
   * Sender Url
   */
  public String senderUrl() {
    return senderUrl.value;
  }

  /**
   * Portal ID
   */
  public Integer portalId() {
    return portalId.value;
  }

  /**
   * Landing url where user is from
   */
  public String landingUrl() {
    return landingUrl.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping undefined fields leaves the key out of the written object, while a defined null
        // value is still passed to the writer as null; every field below follows the same pattern.
        if (userUuid.defined) {
          writer.writeString("userUuid", userUuid.value);
        }
        if (agentUuid.defined) {
          writer.writeString("agentUuid", agentUuid.value);
        }
        if (propertyUuid.defined) {
          writer.writeString("propertyUuid", propertyUuid.value);
        }
        if (agentIds.defined) {
          // A defined but null list passes a null ListWriter instead of an empty one, so the
          // writer gets null rather than zero items.
          writer.writeList("agentIds", agentIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Entries are written in list order, and a null entry is handed to writeString as it
              // is.
              for (String $item : agentIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (originId.defined) {
          writer.writeString("originId", originId.value);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value);
        }
        if (messages.defined) {
          writer.writeString("messages", messages.value);
        }
        if (pageLabel.defined) {
          writer.writeString("pageLabel", pageLabel.value);
        }
        if (subscribe.defined) {
          // Passes the boxed Integer straight through, so a defined null reaches the writer as
          // null.
          writer.writeInt("subscribe", subscribe.value);
        }
        if (buttonLabel.defined) {
          // Sends rawValue() rather than the constant itself; the null test avoids calling
          // rawValue on a label that was set to null explicitly.
          writer.writeString("buttonLabel", buttonLabel.value != null ? buttonLabel.value.rawValue() : null);
        }
        if (senderUrl.defined) {
          writer.writeString("senderUrl", senderUrl.value);
        }
        if (portalId.defined) {
          writer.writeInt("portalId", portalId.value);
        }
        if (landingUrl.defined) {
          writer.writeString("landingUrl", landingUrl.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Start at 1, then for each of the fifteen wrappers multiply by 1000003 and XOR in its hash,
      // letting int overflow wrap. Field order matters, so reordering these lines changes every
      // hash value.
      int $h = 1;
      $h *= 1000003;
      $h ^= userUuid.hashCode();
      $h *= 1000003;
      $h ^= agentUuid.hashCode();
      $h *= 1000003;
      $h ^= propertyUuid.hashCode();
      $h *= 1000003;
      $h ^= agentIds.hashCode();
      $h *= 1000003;
      $h ^= originId.hashCode();
      $h *= 1000003;
      $h ^= name.hashCode();
      $h *= 1000003;
      $h ^= email.hashCode();
      $h *= 1000003;
      $h ^= phoneNumber.hashCode();
      $h *= 1000003;
      $h ^= messages.hashCode();
      $h *= 1000003;
      $h ^= pageLabel.hashCode();
      $h *= 1000003;
      $h ^= subscribe.hashCode();
      $h *= 1000003;
      $h ^= buttonLabel.hashCode();
      $h *= 1000003;
      $h ^= senderUrl.hashCode();
      $h *= 1000003;
      $h ^= portalId.hashCode();
      $h *= 1000003;
      $h ^= landingUrl.hashCode();
      // The value is stored before the flag is raised, so a thread that reads the volatile flag as
      // true also sees this value; two threads racing here may both compute it.
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnquiryRequest) {
      EnquiryRequest that = (EnquiryRequest) o;
      // Compares the wrappers in declaration order and stops at the first mismatch, relying on
      // Input's own equals for each field.
      return this.userUuid.equals(that.userUuid)
       && this.agentUuid.equals(that.agentUuid)
       && this.propertyUuid.equals(that.propertyUuid)
       && this.agentIds.equals(that.agentIds)
       && this.originId.equals(that.originId)
       && this.name.equals(that.name)
       && this.email.equals(that.email)
       && this.phoneNumber.equals(that.phoneNumber)
       && this.messages.equals(that.messages)
       && this.pageLabel.equals(that.pageLabel)
       && this.subscribe.equals(that.subscribe)
       && this.buttonLabel.equals(that.buttonLabel)
       && this.senderUrl.equals(that.senderUrl)
       && this.portalId.equals(that.portalId)
       && this.landingUrl.equals(that.landingUrl);
    }
    return false;
  }

  /**
   * Collects fields one call at a time; every field starts absent, so anything never set is left
   * out of the marshalled object.
   */
  public static final class Builder {
    private Input<String> userUuid = Input.absent();

    private Input<String> agentUuid = Input.absent();

    private Input<String> propertyUuid = Input.absent();

    private Input<List<String>> agentIds = Input.absent();

    private Input<String> originId = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> phoneNumber = Input.absent();

    private Input<String> messages = Input.absent();

    private Input<String> pageLabel = Input.absent();

    private Input<Integer> subscribe = Input.absent();

    private Input<InquiryButtonSource> buttonLabel = Input.absent();

    private Input<String> senderUrl = Input.absent();

    private Input<Integer> portalId = Input.absent();

    private Input<String> landingUrl = Input.absent();

    Builder() {
    }

    /**
     * UUID of user
     */
    public Builder userUuid(String userUuid) {
      // fromNullable marks the field present even for null, so userUuid(null) sends an explicit
      // null instead of leaving the field out; the same applies to every plain setter.
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    /**
     * UUID of agent
     */
    public Builder agentUuid(String agentUuid) {
      this.agentUuid = Input.fromNullable(agentUuid);
      return this;
    }

    /**
     * UUID of property
     */
    public Builder propertyUuid(String propertyUuid) {
      this.propertyUuid = Input.fromNullable(propertyUuid);
      return this;
    }

    /**
     * Agent IDs
     */
    public Builder agentIds(List<String> agentIds) {
      // Calling this with an empty list sends an empty list, and calling it with null sends null.
      this.agentIds = Input.fromNullable(agentIds);
      return this;
    }

    /**
     * The place where the inquiry is originated
     */
    public Builder originId(String originId) {
      this.originId = Input.fromNullable(originId);
      return this;
    }

    /**
     * Name of User
     */
    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    /**
     * The email that is used to contact user
     */
    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * User phone number
     */
    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    /**
     * User message
     */
    public Builder messages(String messages) {
      this.messages = Input.fromNullable(messages);
      return this;
    }

    /**
     * Page label where inquiry is originated
     */
    public Builder pageLabel(String pageLabel) {
      this.pageLabel = Input.fromNullable(pageLabel);
      return this;
    }

    /**
     * User subscribe value
     */
    public Builder subscribe(Integer subscribe) {
      this.subscribe = Input.fromNullable(subscribe);
      return this;
    }

    /**
     * Button label where inquiry is originated
     */
    public Builder buttonLabel(InquiryButtonSource buttonLabel) {
      this.buttonLabel = Input.fromNullable(buttonLabel);
      return this;
    }

    /**
     * Sender Url
     */
    public Builder senderUrl(String senderUrl) {
      this.senderUrl = Input.fromNullable(senderUrl);
      return this;
    }

    /**
     * Portal ID
     */
    public Builder portalId(Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    /**
     * Landing url where user is from
     */
    public Builder landingUrl(String landingUrl) {
      this.landingUrl = Input.fromNullable(landingUrl);
      return this;
    }

    /**
     * UUID of user
     */
    public Builder userUuidInput(Input<String> userUuid) {
      // Lets a caller pass a prebuilt Input, including Input.absent() to unset a field set
      // earlier; only a null wrapper is rejected, with the given message.
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    /**
     * UUID of agent
     */
    public Builder agentUuidInput(Input<String> agentUuid) {
      this.agentUuid = Utils.checkNotNull(agentUuid, "agentUuid == null");
      return this;
    }

    /**
     * UUID of property
     */
    public Builder propertyUuidInput(Input<String> propertyUuid) {
      this.propertyUuid = Utils.checkNotNull(propertyUuid, "propertyUuid == null");
      return this;
    }

    /**
     * Agent IDs
     */
    public Builder agentIdsInput(Input<List<String>> agentIds) {
      // Last call wins: an Input setter and a plain setter for the same field overwrite each other
      // in call order.
      this.agentIds = Utils.checkNotNull(agentIds, "agentIds == null");
      return this;
    }

    /**
     * The place where the inquiry is originated
     */
    public Builder originIdInput(Input<String> originId) {
      this.originId = Utils.checkNotNull(originId, "originId == null");
      return this;
    }

    /**
     * Name of User
     */
    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    /**
     * The email that is used to contact user
     */
    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    /**
     * User phone number
     */
    public Builder phoneNumberInput(Input<String> phoneNumber) {
      this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return this;
    }

    /**
     * User message
     */
    public Builder messagesInput(Input<String> messages) {
      this.messages = Utils.checkNotNull(messages, "messages == null");
      return this;
    }

    /**
     * Page label where inquiry is originated
     */
    public Builder pageLabelInput(Input<String> pageLabel) {
      this.pageLabel = Utils.checkNotNull(pageLabel, "pageLabel == null");
      return this;
    }

    /**
     * User subscribe value
     */
    public Builder subscribeInput(Input<Integer> subscribe) {
      this.subscribe = Utils.checkNotNull(subscribe, "subscribe == null");
      return this;
    }

    /**
     * Button label where inquiry is originated
     */
    public Builder buttonLabelInput(Input<InquiryButtonSource> buttonLabel) {
      this.buttonLabel = Utils.checkNotNull(buttonLabel, "buttonLabel == null");
      return this;
    }

    /**
     * Sender Url
     */
    public Builder senderUrlInput(Input<String> senderUrl) {
      this.senderUrl = Utils.checkNotNull(senderUrl, "senderUrl == null");
      return this;
    }

    /**
     * Portal ID
     */
    public Builder portalIdInput(Input<Integer> portalId) {
      this.portalId = Utils.checkNotNull(portalId, "portalId == null");
      return this;
    }

    /**
     * Landing url where user is from
     */
    public Builder landingUrlInput(Input<String> landingUrl) {
      this.landingUrl = Utils.checkNotNull(landingUrl, "landingUrl == null");
      return this;
    }

    /**
     * No field is required, so build never rejects input; an untouched builder yields a request
     * whose marshaller writes nothing.
     */
    public EnquiryRequest build() {
      return new EnquiryRequest(userUuid, agentUuid, propertyUuid, agentIds, originId, name, email, phoneNumber, messages, pageLabel, subscribe, buttonLabel, senderUrl, portalId, landingUrl);
    }
  }
}
